/*
 * Shows the verify screen: the verify button gets a NoOpClickListener and the back button a
 * NavigationClickListener with code 2, the same code the options and tutorial back buttons use.
 */
package se.tornetra.height;

import android.app.Activity;
import android.os.Bundle;

import app.listeners.NavigationClickListener;
import app.listeners.NoOpClickListener;

/**
 * The verify screen: its verify control only reads the state; the code itself is checked on the
 * registration screen.
 */
public class VerifyActivity extends Activity {
    /**
     * Static, so one value is shared by every instance of this screen and outlives any single one.
     */
    public static int state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify);
        findViewById(R.id.verifyButton).setOnClickListener(new NoOpClickListener());
        findViewById(R.id.backButton).setOnClickListener(new NavigationClickListener(this, 2));
    }
}
