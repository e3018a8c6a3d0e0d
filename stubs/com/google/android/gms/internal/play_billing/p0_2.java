// Stand-in for Play Billing's future state helper: d() swaps a future's state when it is still
// the expected one.
package com.google.android.gms.internal.play_billing;

public class p0_2 {
    public static boolean d(y0_2 future, Object expected, Object update) {
        synchronized (future) {
            if (future.a != expected) {
                return false;
            }
            future.a = update;
            return true;
        }
    }
}
