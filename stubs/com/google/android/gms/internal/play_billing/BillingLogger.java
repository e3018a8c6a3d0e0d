// Stand-in for the library class com.google.android.gms.internal.play_billing.BillingLogger: only the members this app's code uses.
package com.google.android.gms.internal.play_billing;

public class BillingLogger {
    public static void logMessage(String p0, String p1) { }
    public static void logException(String p0, String p1, Throwable p2) { }
}
