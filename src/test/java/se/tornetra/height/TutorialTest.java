/*
 * Drives the tutorial activity under Robolectric by clicking its next and previous buttons, and
 * after each step checks the shown text against the tutorialPages string array and which buttons
 * show: previous is hidden on page 0, and next is hidden on page 2.
 */
package se.tornetra.height;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The tutorial pages step both ways. */
@RunWith(RobolectricTestRunner.class)
public class TutorialTest {
    /**
     * The page is used directly as an index into the string array, so a page past its end fails
     * with an exception rather than an assertion.
     */
    static void assertPage(TutorialActivity tutorial, int page, int previous, int next) {
        String[] pages = tutorial.getResources().getStringArray(R.array.tutorialPages);
        assertEquals(pages[page], ((TextView) tutorial.findViewById(R.id.tutorialText)).getText().toString());
        assertEquals(previous, tutorial.findViewById(R.id.previousButton).getVisibility());
        assertEquals(next, tutorial.findViewById(R.id.nextButton).getVisibility());
    }

    @Test
    public void pagesStepForwardAndBack() {
        // setup() takes the activity through create, start and resume, so page 0 is on screen
        // before the first check.
        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        assertPage(tutorial, 0, View.GONE, View.VISIBLE);
        tutorial.findViewById(R.id.nextButton).performClick();
        assertPage(tutorial, 1, View.VISIBLE, View.VISIBLE);
        tutorial.findViewById(R.id.nextButton).performClick();
        assertPage(tutorial, 2, View.VISIBLE, View.GONE);
        tutorial.findViewById(R.id.previousButton).performClick();
        tutorial.findViewById(R.id.previousButton).performClick();
        assertPage(tutorial, 0, View.GONE, View.VISIBLE);
    }
}
