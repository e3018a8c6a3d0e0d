// Stand-in for the library class app.email.b0_2: only the members this app's code uses.
package app.email;

public class b0_2 {
    public b0_2(a2.k_2 p0, a2.g_2 p1) {
    }
    public Object c_3;
}
