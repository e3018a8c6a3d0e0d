/*
 * Holds two helpers for the measurement screens: a feet conversion that passes straight to
 * UnitConverter, and a scan of a table row's direct children for the first view of a class with a
 * matching tag.
 */
package util;

import android.view.View;
import android.widget.TableRow;

import units.UnitConverter;

/**
 * Helpers for the measurement screens.
 */
public class ViewUtils {
    public static double toFeet(double metres) {
        return UnitConverter.toFeet(metres);
    }

    /**
     * Returns the row's first direct child of the given class whose tag equals the given tag; an
     * empty tag matches any tag. Null when none does.
     */
    public static View findViewByClass(TableRow row, Class<? extends View> viewClass, String tag) {
        for (int i = 0; i < row.getChildCount(); i++) {
            View child = row.getChildAt(i);
            // isInstance also accepts subclasses of viewClass. The tag check calls equals on the
            // argument, so a child whose tag is null simply fails to match.
            if (viewClass.isInstance(child) && (tag.isEmpty() || tag.equals(child.getTag()))) {
                return child;
            }
        }
        return null;
    }
}
