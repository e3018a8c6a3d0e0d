// Stand-in for Play Billing's future helpers: m() reads the final state of a done future, p()
// completes a future by running its listeners once.
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.List;

public class v0_2 {
    public static Object m(y0_2 future) {
        return future.a;
    }

    public static void p(y0_2 future) {
        List<Runnable> listeners;
        synchronized (future) {
            listeners = new ArrayList<>(future.listeners);
            future.listeners.clear();
        }
        for (Runnable listener : listeners) {
            listener.run();
        }
    }
}
