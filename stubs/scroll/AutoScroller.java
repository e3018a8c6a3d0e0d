// Stand-in for androidx.core's AutoScrollHelper: scrolls a view while the touch rests at its edge;
// the flags say whether it runs, must start its animator or must cancel the view's touch first.
package scroll;

import android.view.View;

public class AutoScroller {
    public boolean running;
    public boolean needsStart;
    public boolean needsCancel;
    public final ScrollAnimator animator;
    public final View view;
    public final Object scrollTarget;

    public AutoScroller(View view, ScrollAnimator animator) {
        this.view = view;
        this.scrollTarget = view;
        this.animator = animator;
    }

    public boolean canScroll() {
        // Zero scale still checks upward; AutoScrollHelper answers false when no direction is set.
        return view.canScrollVertically(animator.scale > 0 ? 1 : -1);
    }
}
