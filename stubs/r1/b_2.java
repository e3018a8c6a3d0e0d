// Stand-in for the library class r1.b_2: only the members this app's code uses.
package r1;

public class b_2 {
    public b_2(t1.k_2 p0, java.util.HashMap p1, f.g_2 p2, int p3) {
    }
}
