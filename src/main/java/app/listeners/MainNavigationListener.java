/*
 * On a click, opens MeasureActivity from the main activity when the action code is 0, and
 * OptionsActivity for any other code.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import se.tornetra.height.MainActivity;
import se.tornetra.height.MeasureActivity;
import se.tornetra.height.OptionsActivity;

public final class MainNavigationListener implements View.OnClickListener {


    public final MainActivity activity;
    /**
     * Chooses the screen to open; every value but 0, negative ones included, falls to the default
     * branch.
     */
    public final int action;

    public MainNavigationListener(final MainActivity activity, final int action) {
        super();
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        switch (this.action) {
            case 0:
                this.activity.startActivity(new Intent(this.activity, MeasureActivity.class));
                break;

            default:
                this.activity.startActivity(new Intent(this.activity, OptionsActivity.class));
                break;
        }
    }
}
