// Stand-in for Play Billing's failure state of a future: the error it failed with.
package com.google.android.gms.internal.play_billing;

public class i0_2 {
    public static final i0_2 b = new i0_2(new Throwable("The future failed and its error could not be kept."));

    public final Throwable failure;

    public i0_2(Throwable failure) {
        this.failure = failure;
    }
}
