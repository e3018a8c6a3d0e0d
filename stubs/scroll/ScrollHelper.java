// Stand-in for AutoScrollHelper's scroll step: scrolls the target view vertically.
package scroll;

import android.view.View;

public class ScrollHelper {
    public static void scrollBy(Object target, int deltaY) {
        ((View) target).scrollBy(0, deltaY);
    }
}
