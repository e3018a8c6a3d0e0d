/*
 * onCreate hooks the submit button to a MultiActionClickListener holding this screen and the email
 * field. onCodeVerified and completeGuestSetup both go through store, which sets one settings flag
 * to true.
 */
package se.tornetra.height;

import android.app.Activity;
import android.os.Bundle;

import app.listeners.MultiActionClickListener;

import com.google.android.gms.internal.play_billing.f2_2;

import org.json.JSONException;

/**
 * The registration screen: an address of a listed domain signs up and is verified with a code sent
 * to it; any other address ends guest mode at once.
 */
public class GuestActivity extends Activity {
    public boolean submitted;
    public String email;

    /**
     * The address's code was accepted: a verified address of a listed domain lifts the limit of free
     * measurements.
     */
    public static void onCodeVerified(GuestActivity activity) {
        store(activity, "validDomain");
    }

    /**
     * Ends guest mode for good, so the launcher opens the main screen from now on, and closes this
     * screen.
     */
    public void completeGuestSetup() {
        store(this, "acceptedPrivacyPolicy");
        // Written before finish, so the launcher sees the flag the next time it starts.
        finish();
    }

    private static void store(GuestActivity activity, String key) {
        try {
            // Reads the whole settings, sets the key to true on that object and writes it back in
            // one step; put returns the same object, which is what m receives.
            f2_2.m(activity, f2_2.h(activity).put(key, true));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guest);
        findViewById(R.id.submitEmail).setOnClickListener(new MultiActionClickListener(0, this, findViewById(R.id.getEmail)));
    }
}
