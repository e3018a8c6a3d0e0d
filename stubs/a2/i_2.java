// Stand-in for the Play services ListenerHolder, named a2.i_2 in the app's code: a listener with
// the looper it is called on, and its key c.
package a2;

import android.location.LocationListener;
import android.os.Looper;

public class i_2 {
    public final Looper looper;
    public final LocationListener listener;
    public final g_2 c;

    public i_2(Looper looper, LocationListener listener, String type) {
        this.looper = looper;
        this.listener = listener;
        this.c = new g_2();
    }
}
