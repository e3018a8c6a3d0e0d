// Stand-in for the library class com.google.android.gms.internal.play_billing.y0_2: only the members this app's code uses.
package com.google.android.gms.internal.play_billing;

public class y0_2 {
    public boolean isDone() { return false; }
    public void a(com.google.android.gms.internal.play_billing.g0_2 p0, com.google.android.gms.internal.play_billing.t0_2 p1) { }
    public boolean cancel(boolean p0) { return false; }
}
