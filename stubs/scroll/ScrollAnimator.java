// Stand-in for AutoScrollHelper's scroller: the speed rises to its peak (fraction 0.5 of the curve
// e_2 applies) over duration ms; scale is the peak speed in pixels per ms, signed by direction.
package scroll;

public class ScrollAnimator {
    public long startTime;
    public long endTime;
    public long lastTime;
    public final int duration;
    public float startFraction;
    public final float scale;

    public ScrollAnimator(float scale, int duration) {
        this.scale = scale;
        this.duration = duration;
    }

    /**
     * Goes negative before startTime and never ramps down, unlike AutoScrollHelper.
     */
    public float interpolate(long now) {
        return startFraction * Math.min(1f, (now - startTime) / (float) duration);
    }
}
