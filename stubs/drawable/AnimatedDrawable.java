// Stand-in for the library class drawable.AnimatedDrawable: only the members this app's code uses.
package drawable;

public class AnimatedDrawable {
    public void setRunning(boolean p0) { }
    public void invalidateSelf() { }
}
