// Stand-in for the library class a2.c0_2: only the members this app's code uses.
package a2;

public class c0_2 {
    public c0_2(a2.k_2 p0, a2.i_2 p1, int p2) {
    }
}
