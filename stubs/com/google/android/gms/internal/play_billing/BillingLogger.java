// Stand-in for Play Billing's logger: writes to Android's log.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public class BillingLogger {
    public static void logMessage(String tag, String message) {
        Log.i(tag, message);
    }

    public static void logException(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
