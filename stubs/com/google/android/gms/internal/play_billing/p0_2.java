// Stand-in for the library class com.google.android.gms.internal.play_billing.p0_2: only the members this app's code uses.
package com.google.android.gms.internal.play_billing;

public class p0_2 {
    public static boolean d(com.google.android.gms.internal.play_billing.a1_2 p0, com.google.android.gms.internal.play_billing.g0_2 p1, Object p2) { return false; }
}
