// Stand-in for the library class a2.i_2: only the members this app's code uses.
package a2;

public class i_2 {
    public i_2(android.os.Looper p0, app.listeners.ActivityPathHolder p1, String p2) {
    }
    public a2.g_2 c;
}
