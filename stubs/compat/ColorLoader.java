// Stand-in for the androidx.core colour helper the app names compat.ColorLoader; hands on to ContextCompat.
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class ColorLoader {
    public static int getColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }
}
