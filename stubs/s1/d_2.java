// Stand-in for the library class s1.d_2: only the members this app's code uses.
package s1;

public class d_2 {
    public void a(n1.i_2 p0, int p1, boolean p2) { }
}
