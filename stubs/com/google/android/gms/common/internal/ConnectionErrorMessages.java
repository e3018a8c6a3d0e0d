// Stand-in for Play services' error strings: the message shown for a connection error code.
package com.google.android.gms.common.internal;

import android.content.Context;

import se.tornetra.height.R;

public class ConnectionErrorMessages {
    public static String getErrorMessage(Context context, int errorCode) {
        switch (errorCode) {
            case 1:
                return context.getString(R.string.gms_missing);
            case 2:
                return context.getString(R.string.gms_update);
            case 3:
                return context.getString(R.string.gms_disabled);
            case 18:
                return context.getString(R.string.gms_updating);
            // Any other code gets the generic string, where Play services has texts for more
            // codes.
            default:
                return context.getString(R.string.gms_unknown);
        }
    }
}
