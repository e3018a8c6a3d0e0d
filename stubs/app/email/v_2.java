// Stand-in for the library class app.email.v_2: only the members this app's code uses.
package app.email;

public class v_2 {
    public v_2(n2.a_2 p0, b2.i0_2 p1, app.listeners.ActivityPathHolder p2, l2.k_2 p3, a2.i_2 p4) {
    }
}
