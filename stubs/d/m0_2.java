// Stand-in for the library class d.m0_2: only the members this app's code uses.
package d;

public class m0_2 {
    public m0_2(int p0, app.input.InputContentInfoWrapper p1) {
    }
    public m0_2(androidx.emoji2.text.v_2 p0) {
    }
    public void M(java.util.ArrayList p0) { }
    public Object b;
}
