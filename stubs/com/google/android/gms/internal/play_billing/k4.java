// Stand-in for the library class com.google.android.gms.internal.play_billing.k4: only the members this app's code uses.
package com.google.android.gms.internal.play_billing;

public class k4 {
    public static void l(Object p0, String p1) { }
}
