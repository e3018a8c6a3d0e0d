// Stand-in for a Play services precondition helper, named k4 in the app's code.
package com.google.android.gms.internal.play_billing;

import java.util.Objects;

public class k4 {
    public static void l(Object value, String message) {
        Objects.requireNonNull(value, message);
    }
}
