// Stand-in for the library class com.google.android.gms.internal.play_billing.x_2: only the members this app's code uses.
package com.google.android.gms.internal.play_billing;

public class x_2 {
    public static void i(String p0, String p1, Throwable p2) { }
}
