// Stand-in for the Play services API manager (GoogleApiManager), named a2.d_2 in the app's code: its
// handler n runs a registration message (what 8) on the main thread.
package a2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicInteger;

import com.google.android.gms.location.FusedLocationProviderClient;

public class d_2 {
    private static final int REGISTER_LISTENER = 8;

    public final AtomicInteger i = new AtomicInteger();
    public final Handler n = new Handler(Looper.getMainLooper(), message -> {
        if (message.what == REGISTER_LISTENER) {
            ((z_2) message.obj).task.run();
        }
        return true;
    });

    /** Tracks the call's task for the method key; no call here reports back through it. */
    public void f(com.google.android.gms.tasks.TaskCompletionSource taskSource, int methodKey, FusedLocationProviderClient client) {
    }
}
