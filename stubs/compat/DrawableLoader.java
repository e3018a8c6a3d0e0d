// Stand-in for the library class compat.DrawableLoader: only the members this app's code uses.
package compat;

public class DrawableLoader {
    public static android.graphics.drawable.Drawable getDrawable(se.tornetra.height.TableActivity p0, int p1) { return null; }
}
