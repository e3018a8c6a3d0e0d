/*
 * Taps on views using this listener leave view and activity state unchanged, and the clicked View
 * is not used.
 */
package app.listeners;

import android.view.View;

import se.tornetra.height.VerifyActivity;

/**
 * Click listener that performs no action beyond reading VerifyActivity's static state.
 */
public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        int state = VerifyActivity.state;
    }
}
