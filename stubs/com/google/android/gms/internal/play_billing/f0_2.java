// Stand-in for the library class com.google.android.gms.internal.play_billing.f0_2: only the members this app's code uses.
package com.google.android.gms.internal.play_billing;

public class f0_2 {
    public boolean a;
}
