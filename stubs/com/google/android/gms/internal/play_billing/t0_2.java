// Stand-in for the library class com.google.android.gms.internal.play_billing.t0_2: only the members this app's code uses.
package com.google.android.gms.internal.play_billing;

public class t0_2 {
    public static com.google.android.gms.internal.play_billing.t0_2 INSTANCE;
}
