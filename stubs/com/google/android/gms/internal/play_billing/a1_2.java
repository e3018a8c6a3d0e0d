// Stand-in for the library class com.google.android.gms.internal.play_billing.a1_2: only the members this app's code uses.
package com.google.android.gms.internal.play_billing;

public class a1_2 {
    public Object a;
    public com.google.android.gms.internal.play_billing.y0_2 h;
    public java.util.concurrent.Delayed i;
}
