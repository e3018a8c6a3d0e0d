// Stand-in for the library class b2.i0_2: only the members this app's code uses.
package b2;

public class i0_2 {
    public i0_2(n2.a_2 p0, a2.i_2 p1) {
    }
}
