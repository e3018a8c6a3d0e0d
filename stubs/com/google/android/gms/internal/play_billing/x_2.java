// Stand-in for Play Billing's logger: warnings go to Android's Log.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public class x_2 {
    public static void i(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
