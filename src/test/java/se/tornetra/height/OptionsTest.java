/*
 * Checks the options screen: three toggle buttons, a row of crosshair choices with matching
 * previews, and buttons that open other screens. Every call to open builds a fresh
 * OptionsActivity, so a reopened screen shows what was stored in the JSONObject from f2_2.h rather
 * than what an earlier instance displayed.
 */
package se.tornetra.height;

import static org.junit.Assert.assertEquals;
import static se.tornetra.height.StartFlowTest.assertOpens;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.gms.internal.play_billing.f2_2;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The options screen, and the tutorial and verify screens opened from it. */
@RunWith(RobolectricTestRunner.class)
public class OptionsTest {
    static OptionsActivity open() {
        return Robolectric.buildActivity(OptionsActivity.class).setup().get();
    }

    static String labels(OptionsActivity options) {
        // Joins the three button labels with spaces, in the order unit, save image, fast diameter,
        // so a single string such as "Meter Yes No" can be compared.
        return ((Button) options.findViewById(R.id.unitButton)).getText() + " "
                + ((Button) options.findViewById(R.id.saveImageButton)).getText() + " "
                + ((Button) options.findViewById(R.id.fastDiameterButton)).getText();
    }

    static void clickAll(OptionsActivity options) {
        // One tap each flips all three settings; a second call flips them back.
        options.findViewById(R.id.unitButton).performClick();
        options.findViewById(R.id.saveImageButton).performClick();
        options.findViewById(R.id.fastDiameterButton).performClick();
    }

    /** The index of each visible crosshair preview. */
    static String visiblePreviews(OptionsActivity options) {
        // Appends the index of every visible child, so one visible preview at index 2 gives "2",
        // none gives "", and two would run together as "02".
        LinearLayout previews = options.findViewById(R.id.crosshairPreviews);
        String visible = "";
        for (int i = 0; i < previews.getChildCount(); i++) {
            visible += previews.getChildAt(i).getVisibility() == View.VISIBLE ? i : "";
        }
        return visible;
    }

    @Test
    public void optionsToggleShowTheirLabelsAndPersist() {
        OptionsActivity options = open();
        // A fresh store gives metres, image saving on and fast diameter off.
        assertEquals("Meter Yes No", labels(options));
        clickAll(options);
        assertEquals("Foot No Yes", labels(options));
        JSONObject stored = f2_2.h(options);
        // The toggles are stored as a string and two booleans that match the labels.
        assertEquals("Foot false true", stored.optString("unit") + " " + stored.optBoolean("saveImage") + " " + stored.optBoolean("fastDiameter"));

        OptionsActivity reopened = open();
        assertEquals("Foot No Yes", labels(reopened));
        clickAll(reopened);
        assertEquals("Meter Yes No", labels(reopened));
        stored = f2_2.h(reopened);
        assertEquals("Meter true false", stored.optString("unit") + " " + stored.optBoolean("saveImage") + " " + stored.optBoolean("fastDiameter"));
    }

    @Test
    public void crosshairChoicePersistsAndOnlyTheChosenPreviewShows() {
        OptionsActivity options = open();
        // Before any choice, only preview 0 is visible.
        assertEquals("0", visiblePreviews(options));
        ((LinearLayout) options.findViewById(R.id.crosshairChoices)).getChildAt(2).performClick();
        assertEquals("2", visiblePreviews(options));
        assertEquals(2, f2_2.h(options).optInt("chosenCrosshair"));
        // A new instance shows the saved choice.
        assertEquals("2", visiblePreviews(open()));
    }

    @Test
    public void optionsOpenTutorialVerifyAndMain() {
        OptionsActivity options = open();
        assertOpens(options, R.id.tutorialButton, TutorialActivity.class);
        assertOpens(options, R.id.verifyButton, VerifyActivity.class);
        assertOpens(options, R.id.backButton, MainActivity.class);
    }
}
