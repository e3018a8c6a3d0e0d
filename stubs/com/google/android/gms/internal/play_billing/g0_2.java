// Stand-in for the library class com.google.android.gms.internal.play_billing.g0_2: only the members this app's code uses.
package com.google.android.gms.internal.play_billing;

public class g0_2 {
    public g0_2(com.google.android.gms.internal.play_billing.a1_2 p0, com.google.android.gms.internal.play_billing.y0_2 p1) {
    }
}
