// Stand-in for Play Billing's timeout future: a future that takes the result of its delegate h,
// or fails when the timer i fires first.
package com.google.android.gms.internal.play_billing;

import java.util.concurrent.Delayed;

public class a1_2 extends y0_2 {
    public y0_2 h;
    public Delayed i;

    public a1_2(y0_2 delegate) {
        this.h = delegate;
    }
}
