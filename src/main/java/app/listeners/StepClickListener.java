/*
 * Moves the tutorial's shared step counter by one on each click and then redraws the page through
 * showStep. Several listeners can share one activity's counter, one going forward and one back.
 */
package app.listeners;

import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

import se.tornetra.height.TutorialActivity;

/**
 * Steps through the pages of TutorialActivity.
 * Mode 0 = +1
 * Any other mode = -1
 */
public final class StepClickListener implements View.OnClickListener {
    public final int mode;
    public final TutorialActivity activity;
    public StepClickListener(TutorialActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (this.mode) {
            case 0:
                // No bound is applied here, so two back clicks from step 0 give -2; any limits
                // must come from showStep or from the buttons shown.
                this.activity.step.set(this.activity.step.get() + 1); // Increase step number by one
                // This must follow the set so the page reflects the new step value.
                this.activity.showStep();                    // Show step
                break;
            default:
                this.activity.step.set(this.activity.step.get() - 1); // Decrease step number by one
                this.activity.showStep();                    // Show step
                break;
        }
    }
}
