// Stand-in for androidx.core's ViewCompat map of views to their property animators.
package compat;

import android.view.View;

import java.util.WeakHashMap;

public class ViewTagRegistry {
    public static final WeakHashMap<View, Object> tags = new WeakHashMap<>();
}
