// Stand-in for appcompat's animated drawable: a plain colour drawable that knows whether its
// animation runs.
package drawable;

import android.graphics.drawable.ColorDrawable;

public class AnimatedDrawable extends ColorDrawable {
    public boolean running;

    public AnimatedDrawable(int color) {
        super(color);
    }

    public void setRunning(boolean running) {
        this.running = running;
    }
}
