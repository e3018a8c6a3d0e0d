/*
 * Changes one layout's visibility on a click by action code: 2 switches between VISIBLE and
 * INVISIBLE, 4 shows it, 5 makes it invisible, and 0, 1, 3 and any other code set it GONE.
 */
package app.listeners;

import android.view.View;
import android.widget.FrameLayout;

public final class VisibilityClickListener implements View.OnClickListener {


    public final FrameLayout layout;
    public final int action;

    public VisibilityClickListener(final FrameLayout layout, final int action) {
        super();
        this.action = action;
        this.layout = layout;
    }

    @Override
    public final void onClick(final View v) {
        switch (this.action) {
            case 0:
            case 1:
            case 3:
                this.layout.setVisibility(View.GONE);
                break;
            case 2:
                // A GONE layout counts as not visible here, so it becomes VISIBLE.
                this.layout.setVisibility((this.layout.getVisibility() == View.VISIBLE) ? View.INVISIBLE : View.VISIBLE);
                break;
            case 4:
                this.layout.setVisibility(View.VISIBLE);
                break;
            case 5:
                this.layout.setVisibility(View.INVISIBLE);
                break;
            default:

                this.layout.setVisibility(View.GONE);
                break;
        }
    }
}
