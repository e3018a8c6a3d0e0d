// Stand-in for Play Billing's cancelled state of a future: a says whether it was interrupted.
package com.google.android.gms.internal.play_billing;

public class f0_2 {
    public final boolean a;

    public f0_2(boolean interrupted) {
        this.a = interrupted;
    }
}
