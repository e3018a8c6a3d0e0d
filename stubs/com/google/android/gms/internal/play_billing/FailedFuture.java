// Stand-in for the library class com.google.android.gms.internal.play_billing.FailedFuture: only the members this app's code uses.
package com.google.android.gms.internal.play_billing;

public class FailedFuture {
    public Throwable getFailure() { return null; }
}
