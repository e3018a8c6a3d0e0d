// Stand-in for the library class t1.g_2: only the members this app's code uses.
package t1;

public class g_2 {
    public g_2(t1.k_2 p0, int p1) {
    }
}
