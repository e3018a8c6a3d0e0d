// Stand-in for Play services' GoogleApiManager: its handler runs a registration message (what 8) on
// the main thread.
package com.google.android.gms.common.api.internal;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicInteger;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.TaskCompletionSource;

public class GoogleApiManager {
    private static final int REGISTER_LISTENER = 8;

    public final AtomicInteger callSequence = new AtomicInteger();
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        // Only the registration message runs; any other what is accepted and dropped, where Play
        // services' manager handles many more.
        if (message.what == REGISTER_LISTENER) {
            ((ApiCallMessage) message.obj).task.run();
        }
        return true;
    });

    /** Tracks the call's task for the method key; no call here reports back through it. */
    public void trackCall(TaskCompletionSource taskSource, int methodKey, FusedLocationProviderClient client) {
    }
}
