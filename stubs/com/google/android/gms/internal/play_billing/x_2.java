// Stand-in for Play Billing's warning logger (x_2.i).
package com.google.android.gms.internal.play_billing;

public class x_2 {
    public static void i(String tag, String message, Throwable error) {
        BillingLogger.logException(tag, message, error);
    }
}
