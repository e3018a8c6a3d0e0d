// Stand-in for the library class a2.a0_2: only the members this app's code uses.
package a2;

public class a0_2 {
    public a0_2(a2.c0_2 p0, app.email.b0_2 p1, a2.b0_2 p2) {
    }
}
