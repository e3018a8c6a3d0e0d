// Stand-in for the library class com.google.android.gms.internal.play_billing.Preconditions: only the members this app's code uses.
package com.google.android.gms.internal.play_billing;

public class Preconditions {
    public static void checkNotNull(Object p0) { }
}
