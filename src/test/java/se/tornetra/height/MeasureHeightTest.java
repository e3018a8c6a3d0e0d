/*
 * Drives the measuring screen through scripted AR views using the static helpers of MeasureDriver.
 * Each test starts a MeasureActivity, aims the camera with look and eye, and taps forward or back
 * to move through the marking steps counted by pendingMeasurement. The assertions read the
 * activity's views and fields, the stored measurements array and the JSONObject from f2_2.h, whose
 * measurementsCount and unlimitedBought values decide whether a new measurement is stored. Stored
 * measurements build up across every activity started in one test, so later indexes and lengths
 * count everything measured earlier in that test.
 */
package se.tornetra.height;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static se.tornetra.height.MeasureDriver.*;

import android.view.View;

import com.google.android.gms.internal.play_billing.f2_2;
import com.google.ar.core.TrackingState;
import com.google.ar.sceneform.FrameTime;
import com.google.ar.sceneform.Scene;
import com.google.ar.sceneform.ux.TransformableNode;

import app.listeners.MeasureUpdateListener;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MeasureHeightTest {
    @Test
    public void treeHeightIsStoredInMetresAndShownInTheUnitSetting() throws Exception {
        // Feet change only what is shown: the stored height below stays "12.0", the metre value
        // passed to measureTree.
        setting("unit", "Foot");
        MeasureActivity activity = start();
        measureTree(activity, 10, 12);

        // After a full measurement the step counter sits at 3, the results step; the back taps in
        // the next test walk it down to 0.
        assertEquals(3, activity.pendingMeasurement.get());
        // Slant distance from (0, 1.5, 10) to the base is 10.11 m.
        assertEquals("33.2 ft", text(activity, R.id.distanceText));
        // 12 m is 12 / 0.3048 = 39.37 ft, shown as 39.4; the 10.11 m distance likewise becomes
        // 33.17 ft, shown as 33.2.
        assertEquals("Height: 39.4 ft", text(activity, R.id.heightResult));
        // In every case shown here the number left is 4 minus measurementsCount: a count of 1
        // gives 3 here, and a count of 4 in the limit tests gives 0.
        assertEquals("Free measurements left: 3", text(activity, R.id.measurementsLeft));
        JSONObject measurement = measurements().getJSONObject(0);
        assertEquals("12.0", measurement.getString("height"));
        // No crown was measured, so crownWidth is stored as the string "0" rather than left out.
        assertEquals("0", measurement.getString("crownWidth"));
        assertEquals(1, f2_2.h(activity).getInt("measurementsCount"));

        // An activity started after the unit change shows metres, and its measurement is appended
        // at index 1, after the first one.
        setting("unit", "Meter");
        MeasureActivity second = start();
        measureTree(second, 20, 7.5f);
        assertEquals("Height: 7.5 m", text(second, R.id.heightResult));
        assertEquals("7.5", measurements().getJSONObject(1).getString("height"));
    }

    @Test
    public void backStepsUndoOneStateEach() throws Exception {
        MeasureActivity activity = start();
        measureTree(activity, 10, 12);

        // Each back tap undoes one step: from 3 it returns to 2, hides the results and shows the
        // controls and the mark-top prompt again.
        click(activity, R.id.backButton);
        assertEquals(2, activity.pendingMeasurement.get());
        assertEquals(View.GONE, activity.resultsLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.controls).getVisibility());
        assertEquals(View.VISIBLE, activity.markTopText.getVisibility());
        // Aiming at the top again gives the new height to the same stored measurement.
        look(activity, eye(0, 1.5f, 10), 0, 15, 0);
        // Forward from step 2 rewrites the existing entry with 15 m instead of appending a second
        // one, so the length stays 1.
        click(activity, R.id.forwardButton);
        assertEquals(1, measurements().length());
        assertEquals("15.0", measurements().getJSONObject(0).getString("height"));

        // Two taps go from 3 to 2 to 1, where the root has to be marked again.
        click(activity, R.id.backButton);
        click(activity, R.id.backButton);
        assertEquals(1, activity.pendingMeasurement.get());
        assertEquals(View.VISIBLE, activity.markRootText.getVisibility());
        click(activity, R.id.backButton);
        assertEquals(0, activity.pendingMeasurement.get());
        assertEquals(View.VISIBLE, activity.markTreeText.getVisibility());
        // Back at step 0 leaves the screen and starts MainActivity instead of lowering the counter
        // further.
        click(activity, R.id.backButton);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void treeIsMarkedOnlyWithinReach() {
        MeasureActivity activity = start();
        // Forward before any look has nothing aimed at, so the counter stays at 0.
        click(activity, R.id.forwardButton);
        assertEquals(0, activity.pendingMeasurement.get());
        // The base seen from 5 m away is beyond the 2.5 m slant distance.
        look(activity, eye(0, 1.5f, 5), 0, 0, 0);
        // From z = 5 the slant is sqrt(5² + 1.5²) = 5.22 m, so forward leaves the counter at 0.
        click(activity, R.id.forwardButton);
        assertEquals(0, activity.pendingMeasurement.get());
        // From z = 1 the slant to the base is sqrt(1² + 1.5²) = 1.80 m, inside reach, so the tree
        // is marked and the counter reaches 1.
        look(activity, eye(0, 1.5f, 1), 0, 0, 0);
        click(activity, R.id.forwardButton);
        assertEquals(1, activity.pendingMeasurement.get());
    }

    @Test
    public void aimingKeepsOneMarkerInTheScene() {
        MeasureActivity activity = start();
        // A scene update before the session's first frame places nothing.
        new MeasureUpdateListener(activity, new TransformableNode[8], null).onUpdate(new FrameTime());
        // After that early update GPS is still off and both renderables exist.
        assertFalse(activity.gpsEnabled);
        assertNotNull(activity.markerRenderable);
        assertNotNull(activity.lineRenderable);

        Scene scene = activity.arFragment.getArSceneView().getScene();
        // Both eye positions are within reach, at slants of 2.12 m and 1.92 m. The child count
        // after the first aim is the baseline that repeated aiming must keep.
        look(activity, eye(0, 1.5f, 1.5f), 0, 0, 0);
        int shown = scene.getChildren().size();
        look(activity, eye(0, 1.5f, 1.2f), 0, 0, 0);
        look(activity, eye(0, 1.5f, 1.5f), 0, 0, 0);
        assertEquals(shown, scene.getChildren().size());
        // The marker takes the aiming marker's place.
        click(activity, R.id.forwardButton);
        assertEquals(1, activity.pendingMeasurement.get());
        // Marking leaves the same number of scene children as aiming did.
        assertEquals(shown, scene.getChildren().size());
    }

    @Test
    public void freeMeasurementsStopBeingStoredWhenUsedUp() throws Exception {
        // Starting at a count of 3, the first measurement is still stored.
        setting("measurementsCount", 3);
        measureTree(start(), 10, 12);
        assertEquals(1, measurements().length());

        MeasureActivity activity = start();
        // With the count now at 4, the new measurement shows 0 left and is not appended, and the
        // count stays at 4 rather than growing.
        measureTree(activity, 10, 8);
        assertEquals("Free measurements left: 0", text(activity, R.id.measurementsLeft));
        assertEquals(1, measurements().length());
        assertEquals(4, f2_2.h(RuntimeEnvironment.getApplication()).getInt("measurementsCount"));

        // With unlimitedBought set, the same count lets a measurement be appended again.
        setting("unlimitedBought", true);
        measureTree(start(), 10, 8);
        assertEquals(2, measurements().length());
    }

    @Test
    public void screensShownAgainKeepTheStoredMeasurementsAndTheLimit() throws Exception {
        // Both screens are created and stopped before any measurement exists, then resumed after
        // four measurements have been stored by other activities.
        ActivityController<OptionsActivity> options = Robolectric.buildActivity(OptionsActivity.class).setup().pause().stop();
        ActivityController<MeasureActivity> measure = controller().pause().stop();
        for (int i = 0; i < 4; i++) {
            measureTree(start(), 10, 12);
        }

        // Changing the unit on the resumed options screen keeps the four entries stored meanwhile,
        // and the new unit is kept as well.
        options.restart().resume().get().findViewById(R.id.unitButton).performClick();
        assertEquals(4, measurements().length());
        // The resumed measuring screen sees the count reached meanwhile: 0 left, nothing appended,
        // count still 4.
        measureTree(measure.restart().resume().get(), 10, 9);
        assertEquals("Free measurements left: 0", text(measure.get(), R.id.measurementsLeft));
        assertEquals(4, measurements().length());
        assertEquals(4, f2_2.h(RuntimeEnvironment.getApplication()).getInt("measurementsCount"));
        assertEquals("Foot", f2_2.h(RuntimeEnvironment.getApplication()).getString("unit"));
    }

    @Test
    public void lostTrackingShowsTheErrorAndForwardRestarts() {
        MeasureActivity activity = start();
        look(activity, eye(0, 1.5f, 1.5f), 0, 0, 0);
        click(activity, R.id.forwardButton);
        // Pausing tracking after the tree is marked makes the next look show the error view and
        // set the counter to 11.
        activity.arFragment.getArSceneView().setTrackingState(TrackingState.PAUSED);
        look(activity, eye(0, 1.5f, 8), 0, 0, 0);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.error).getVisibility());
        assertEquals(11, activity.pendingMeasurement.get());
        // In the error state, forward starts a new MeasureActivity instead of advancing.
        click(activity, R.id.forwardButton);
        assertEquals(MeasureActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
