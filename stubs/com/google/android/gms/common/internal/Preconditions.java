// Stand-in for Play services' Preconditions.
package com.google.android.gms.common.internal;

import java.util.Objects;

public class Preconditions {
    public static void checkNotNull(Object value, String message) {
        // Returns nothing, where Play services' checkNotNull returns the checked value.
        Objects.requireNonNull(value, message);
    }
}
