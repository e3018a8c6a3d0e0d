/*
 * Switches among three layouts so that at most one is left showing. Action 0 toggles the first
 * between VISIBLE and GONE and hides the other two. Action 1, or any other code, does the same for
 * the third.
 */
package app.listeners;

import android.view.View;
import android.widget.FrameLayout;

public final class VisibilityToggleListener implements View.OnClickListener {

    public final FrameLayout firstLayout;
    public final FrameLayout secondLayout;
    public final FrameLayout thirdLayout;
    public final int action;

    public VisibilityToggleListener(final FrameLayout firstLayout, final FrameLayout secondLayout, final FrameLayout thirdLayout, final int action) {
        super();
        this.action = action;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            case 0:
                // An INVISIBLE first layout counts as hidden and is made VISIBLE.
                this.firstLayout.setVisibility((this.firstLayout.getVisibility() == View.VISIBLE) ? View.GONE : View.VISIBLE);
                this.secondLayout.setVisibility(View.GONE);
                this.thirdLayout.setVisibility(View.GONE);
                break;
            case 1:
            default:

                // This listener only ever hides the second layout; it never shows it.
                this.firstLayout.setVisibility(View.GONE);
                this.secondLayout.setVisibility(View.GONE);
                this.thirdLayout.setVisibility((this.thirdLayout.getVisibility() == View.VISIBLE) ? View.GONE : View.VISIBLE);
                break;
        }
    }
}
