// Stand-in for the library class com.google.android.gms.internal.play_billing.z0_2: only the members this app's code uses.
package com.google.android.gms.internal.play_billing;

public class z0_2 extends Exception {
    public z0_2(String p0) {
    }
}
