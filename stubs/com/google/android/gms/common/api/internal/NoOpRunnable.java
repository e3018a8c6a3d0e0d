// Stand-in for the Play services no-op runnable.
package com.google.android.gms.common.api.internal;

public class NoOpRunnable implements Runnable {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override
    public void run() {
    }
}
