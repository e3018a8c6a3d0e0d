// Stand-in for the library class com.google.android.gms.internal.play_billing.v0_2: only the members this app's code uses.
package com.google.android.gms.internal.play_billing;

public class v0_2 {
    public static Object m(com.google.android.gms.internal.play_billing.y0_2 p0) { return null; }
    public static void p(com.google.android.gms.internal.play_billing.a1_2 p0) { }
}
