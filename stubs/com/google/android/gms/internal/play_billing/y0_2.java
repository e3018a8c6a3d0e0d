// Stand-in for Play Billing's listenable future: its state a is null while pending, a g0_2 while
// it waits on another future, then the value, an i0_2 failure or an f0_2 cancellation. Listeners
// run once it is done.
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class y0_2 {
    public volatile Object a;
    final List<Runnable> listeners = new ArrayList<>();

    public boolean isDone() {
        Object state = a;
        return state != null && !(state instanceof g0_2);
    }

    public void a(Runnable listener, Executor executor) {
        synchronized (this) {
            if (!isDone()) {
                listeners.add(() -> executor.execute(listener));
                return;
            }
        }
        executor.execute(listener);
    }

    public boolean set(Object value) {
        if (p0_2.d(this, null, value)) {
            v0_2.p(this);
            return true;
        }
        return false;
    }

    public boolean cancel(boolean mayInterruptIfRunning) {
        return set(new f0_2(mayInterruptIfRunning));
    }
}
