// Stand-in for the library class a2.g0_2: only the members this app's code uses.
package a2;

public class g0_2 {
    public g0_2(a2.a0_2 p0, t2.d_2 p1) {
    }
}
