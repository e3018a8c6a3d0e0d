/*
 * Shows the privacy screen and gives both buttons a NavigationClickListener with different codes,
 * 3 for accept and 1 for guest; the activity keeps no state of its own.
 */
package se.tornetra.height;

import android.app.Activity;
import android.os.Bundle;

import app.listeners.NavigationClickListener;

/**
 * Shows the privacy policy: accept it, or go on as a guest.
 */
public class PrivacyActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        findViewById(R.id.acceptButton).setOnClickListener(new NavigationClickListener(this, 3));
        findViewById(R.id.guestButton).setOnClickListener(new NavigationClickListener(this, 1));
    }
}
