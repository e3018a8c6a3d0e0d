// Stand-in for the library class scroll.ScrollAnimator: only the members this app's code uses.
package scroll;

public class ScrollAnimator {
    public long startTime;
    public long endTime;
    public long lastTime;
    public int duration;
    public float startFraction;
    public float scale;
    public float interpolate(long p0) { return 0; }
}
