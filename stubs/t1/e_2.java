// Stand-in for the library class t1.e_2: only the members this app's code uses.
package t1;

public class e_2 {
    public e_2(t1.k_2 p0, long p1) {
    }
}
