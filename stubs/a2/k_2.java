// Stand-in for the library class a2.k_2: only the members this app's code uses.
package a2;

public class k_2 {
    public k_2() {
    }
    public app.email.v_2 a;
    public b2.i0_2 b;
    public a2.i_2 c;
    public int d;
}
