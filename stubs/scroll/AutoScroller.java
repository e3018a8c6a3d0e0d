// Stand-in for the library class scroll.AutoScroller: only the members this app's code uses.
package scroll;

public class AutoScroller {
    public boolean running;
    public boolean needsStart;
    public boolean needsCancel;
    public scroll.ScrollAnimator animator;
    public android.view.View view;
    public Object scrollTarget;
    public boolean canScroll() { return false; }
}
