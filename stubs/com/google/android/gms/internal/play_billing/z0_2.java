// Stand-in for Play Billing's timeout exception of a future.
package com.google.android.gms.internal.play_billing;

public class z0_2 extends Exception {
    public z0_2(String message) {
        super(message);
    }
}
