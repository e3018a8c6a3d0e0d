// Stand-in for androidx.core's ViewCompat.postOnAnimation.
package compat;

import android.view.View;

/**
 * Skips ViewCompat's old-API fallback.
 */
public class ViewCompatHelper {
    public static void postOnAnimation(View view, Runnable action) {
        view.postOnAnimation(action);
    }
}
