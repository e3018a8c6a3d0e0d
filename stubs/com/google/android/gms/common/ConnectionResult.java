// Stand-in for Play services' ConnectionResult: an error code (0 is success) and the pending intent
// that resolves it, if any.
package com.google.android.gms.common;

import android.app.PendingIntent;

public class ConnectionResult {
    public final int errorCode;
    public final PendingIntent resolution;

    public ConnectionResult(int errorCode) {
        this(errorCode, null);
    }

    public ConnectionResult(int errorCode, PendingIntent resolution) {
        this.errorCode = errorCode;
        this.resolution = resolution;
    }

    @Override
    public String toString() {
        // Prints the bare number; Play services prints the code's name, the resolution and the
        // message.
        return "ConnectionResult{errorCode=" + errorCode + "}";
    }
}
