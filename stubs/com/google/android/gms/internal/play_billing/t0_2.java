// Stand-in for Play Billing's direct executor: runs each task at once on the calling thread.
package com.google.android.gms.internal.play_billing;

import java.util.concurrent.Executor;

public enum t0_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
