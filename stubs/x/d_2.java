// Stand-in for the library class x.d_2: only the members this app's code uses.
package x;

public class d_2 implements x.e_2 {
    public d_2(android.content.ClipData p0, int p1) {
    }
    public void c(android.net.Uri p0) { }
    public void b(android.os.Bundle p0) { }
    public Object a() { return null; }
}
