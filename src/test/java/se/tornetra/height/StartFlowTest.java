/*
 * Covers the first screens: PrivacyActivity offers accept or guest, either choice opens
 * MainActivity, and its buttons then lead on. The choice is read back from the JSONObject from
 * f2_2.h, and guest mode changes where the measurements button leads. assertOpens is also used by
 * other test classes.
 */
package se.tornetra.height;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.google.android.gms.internal.play_billing.f2_2;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Start: accept or go on as a guest, then the main menu's buttons. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    static void assertOpens(Activity from, int buttonId, Class<?> target) {
        from.findViewById(buttonId).performClick();
        // Robolectric's getNextStartedActivity removes the intent it returns, so each call checks
        // only the start caused by this click.
        assertEquals(target.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    static MainActivity openMain() {
        // A fresh MainActivity that neither finishes at once nor starts another screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(main.isFinishing());
        assertNull(shadowOf(main).getNextStartedActivity());
        return main;
    }

    /** Taps a choice on the privacy screen, which must open the main screen; returns the stored settings. */
    static JSONObject choose(int buttonId) {
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        assertOpens(privacy, buttonId, MainActivity.class);
        return f2_2.h(privacy);
    }

    @Test
    public void acceptLandsOnMainAndIsRemembered() {
        JSONObject settings = choose(R.id.acceptButton);
        // Accepting sets acceptedPrivacyPolicy and leaves guestMode false.
        assertTrue(settings.optBoolean("acceptedPrivacyPolicy"));
        assertFalse(settings.optBoolean("guestMode"));

        MainActivity main = openMain();
        assertOpens(main, R.id.measureButton, MeasureActivity.class);
        assertOpens(main, R.id.optionsButton, OptionsActivity.class);
        // With the policy accepted, the measurements button opens the table.
        assertOpens(main, R.id.measurementsButton, TableActivity.class);
    }

    @Test
    public void guestChoiceLandsOnMainInGuestMode() {
        JSONObject settings = choose(R.id.guestButton);
        assertTrue(settings.optBoolean("guestMode"));
        assertFalse(settings.optBoolean("acceptedPrivacyPolicy"));

        // In guest mode, the same button opens GuestActivity instead of the table.
        assertOpens(openMain(), R.id.measurementsButton, GuestActivity.class);
    }
}
