// Stand-in for Play Billing's set-future step: once the inner future is done, the owner takes its
// result and completes.
package com.google.android.gms.internal.play_billing;

public class g0_2 implements Runnable {
    private final a1_2 owner;
    private final y0_2 inner;

    public g0_2(a1_2 owner, y0_2 inner) {
        this.owner = owner;
        this.inner = inner;
    }

    @Override
    public void run() {
        if (p0_2.d(owner, this, v0_2.m(inner))) {
            v0_2.p(owner);
        }
    }
}
