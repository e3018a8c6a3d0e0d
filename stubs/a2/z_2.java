// Stand-in for the library class a2.z_2: only the members this app's code uses.
package a2;

public class z_2 {
    public z_2(a2.g0_2 p0, int p1, n2.a_2 p2) {
    }
}
