// Stand-in for Play services' Preconditions: a null reference fails at once.
package com.google.android.gms.internal.play_billing;

public class Preconditions {
    public static void checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
    }
}
