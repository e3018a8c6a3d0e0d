/*
 * Drives MeasureActivity through MeasureDriver to check what can be done around a marked tree:
 * crown width and height, stem diameter with both settings, zoom, tutorial clips, the saved photo
 * and the stored location. Each step aims or looks, clicks, then asserts on pendingMeasurement,
 * the shown texts or the JSON read through measurements(). The asserted pendingMeasurement values
 * record which step the screen is on after each click.
 */
package se.tornetra.height;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static se.tornetra.height.MeasureDriver.*;

import android.Manifest;
import android.graphics.BitmapFactory;
import android.graphics.SurfaceTexture;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MeasureExtrasTest {
    @Test
    public void crownWidthAndHeightComeFromHeadingsAndPitches() throws Exception {
        MeasureActivity activity = start();
        measureTree(activity, 10, 12);
        click(activity, R.id.crownWidthButton);
        assertEquals(4, activity.pendingMeasurement.get());
        // The pitches 0.2 and 0.4 play no part in the expected width, so tilting between the two
        // edges does not change the result.
        aim(activity, eye(0, 1.5f, 10), 0.3, 0.2);
        click(activity, R.id.button2);
        aim(activity, eye(0, 1.5f, 10), -0.2, 0.4);
        click(activity, R.id.button2);
        // 10 m * (tan 0.3 + tan 0.2) = 5.12 m
        assertEquals(3, activity.pendingMeasurement.get());
        // The screen rounds 5.12 to one decimal, 5.1, while the stored value below keeps two
        // decimals.
        assertEquals("Crown width: 5.1 m", text(activity, R.id.crownWidthResult));

        click(activity, R.id.crownHeightButton);
        // The crown base is sighted at y = 4, so with the tree height of 12 the expected crown
        // height is 12 - 4 = 8.0.
        look(activity, eye(0, 1.5f, 10), 0, 4, 0);
        click(activity, R.id.button2);
        assertEquals("Crown height: 8.0 m", text(activity, R.id.crownHeightResult));
        // The crown values are added to the first stored measurement, next to its height of 12.0,
        // instead of creating a new one.
        JSONObject measurement = measurements().getJSONObject(0);
        assertEquals("5.12", measurement.getString("crownWidth"));
        assertEquals("8.0", measurement.getString("crownHeight"));
        assertEquals("12.0", measurement.getString("height"));

        // Back from a crown step returns to the results.
        click(activity, R.id.crownWidthButton);
        click(activity, R.id.backButton);
        assertEquals(3, activity.pendingMeasurement.get());
        assertEquals(View.GONE, activity.findViewById(R.id.mark_crownWidth).getVisibility());
    }

    @Test
    public void stemDiameterComesFromItsTwoEdgesInBothModes() throws Exception {
        // The same flow runs once for each fastDiameter value. The setting persists across start()
        // calls, so the second run's result is stored measurement 1.
        for (boolean fast : new boolean[] {false, true}) {
            setting("fastDiameter", fast);
            MeasureActivity activity = start();
            look(activity, eye(0, 1.5f, 1.5f), 0, 0, 0);
            click(activity, R.id.diameterButton);
            assertEquals(12, activity.pendingMeasurement.get());
            // The edge points (-0.2, 0, 0.1) and (0.2, 0, -0.2) differ by 0.4 in x and 0.3 in z,
            // so they are sqrt(0.16 + 0.09) = 0.5 m apart.
            look(activity, eye(0, 1.5f, 1.5f), -0.2f, 0, 0.1f);
            click(activity, R.id.forwardButton);
            assertEquals(13, activity.pendingMeasurement.get());
            look(activity, eye(0, 1.5f, 1.5f), 0.2f, 0, -0.2f);
            click(activity, R.id.forwardButton);
            assertEquals(1, activity.pendingMeasurement.get());
            // After the second edge, the flow joins the usual base and top sightings at 10 m with
            // a height of 12.
            look(activity, eye(0, 1.5f, 10), 0, 0, 0);
            click(activity, R.id.forwardButton);
            look(activity, eye(0, 1.5f, 10), 0, 12, 0);
            click(activity, R.id.forwardButton);

            // The edges are 0.5 m apart along the ground.
            assertEquals("Stem diameter: 50.0 cm", text(activity, R.id.diameterResult));
            assertEquals("50.0", measurements().getJSONObject(fast ? 1 : 0).getString("diameter"));
        }
    }

    @Test
    public void stemDiameterPressedBeforeAFrameGoesOn() {
        MeasureActivity activity = start();
        // Diameter is pressed before any frame has been driven, and the test expects the steps to
        // go on as usual.
        click(activity, R.id.diameterButton);
        look(activity, eye(0, 1.5f, 1.5f), -0.2f, 0, 0.1f);
        assertEquals("0.0 m", text(activity, R.id.distanceText));
        click(activity, R.id.forwardButton);
        look(activity, eye(0, 1.5f, 1.5f), 0.2f, 0, -0.2f);
        click(activity, R.id.forwardButton);
        assertEquals(1, activity.pendingMeasurement.get());
        // The distance runs to the stem's middle, (0, 0, -0.05).
        look(activity, eye(0, 1.5f, 10), 0, 0, 0);
        // From (0, 1.5, 10) to (0, 0, -0.05) the distance is sqrt(10.05² + 1.5²), about 10.16,
        // which is shown as 10.2 m.
        assertEquals("10.2 m", text(activity, R.id.distanceText));
    }

    @Test
    public void zoomStaysBetweenOneAndThreeAndResetsOnBack() {
        MeasureActivity activity = start();
        View zoomed = activity.findViewById(R.id.ux_fragment);
        assertEquals(View.GONE, activity.findViewById(R.id.zoomButtons).getVisibility());
        look(activity, eye(0, 1.5f, 1.5f), 0, 0, 0);
        click(activity, R.id.forwardButton);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.zoomButtons).getVisibility());

        // Five zoom-in clicks stop at a scale of 3, and the zoom-in button becomes invisible at
        // that limit. Five zoom-out clicks stop at 1 and hide zoom-out the same way.
        for (int i = 0; i < 5; i++) {
            click(activity, R.id.zoomInButton);
        }
        assertEquals(3.0f, zoomed.getScaleX(), 0);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.zoomInButton).getVisibility());
        for (int i = 0; i < 5; i++) {
            click(activity, R.id.zoomOutButton);
        }
        assertEquals(1.0f, zoomed.getScaleY(), 0);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.zoomOutButton).getVisibility());

        // Back after zooming resets the scale to 1 and hides the zoom controls, which only
        // appeared once the tree was marked.
        click(activity, R.id.zoomInButton);
        click(activity, R.id.backButton);
        assertEquals(1.0f, zoomed.getScaleX(), 0);
        assertEquals(View.GONE, activity.findViewById(R.id.zoomButtons).getVisibility());
    }

    @Test
    public void tutorialClipPlaysAndFollowsTheStep() {
        MeasureActivity activity = start();
        click(activity, R.id.videoButton);
        ViewGroup background = activity.findViewById(R.id.tutorialBackground);
        assertEquals(View.VISIBLE, background.getVisibility());
        // The test supplies a surface with showSurface after the tutorial opens, and again after
        // each clip change, before checking the player.
        showSurface(background);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(activity.mediaPlayer).getState());
        assertTrue(shadowOf(activity.mediaPlayer).getSourceUri().toString().endsWith("/raw/mark_height_tree_3"));

        // Marking the tree with the tutorial open swaps in the next step's clip.
        look(activity, eye(0, 1.5f, 1.5f), 0, 0, 0);
        click(activity, R.id.forwardButton);
        showSurface(background);
        assertTrue(shadowOf(activity.mediaPlayer).getSourceUri().toString().endsWith("/raw/aim_at_base_3"));

        click(activity, R.id.videoButton);
        assertEquals(View.GONE, background.getVisibility());
    }

    /** What Android does once the tutorial's video view has a surface. */
    private static void showSurface(ViewGroup background) {
        // Expects the tutorial background's first child to be the TextureView. The listener is
        // called directly with a 1 by 1 size, then the looper is drained so any work it posts has
        // run.
        TextureView video = (TextureView) background.getChildAt(0);
        SurfaceTexture texture = new SurfaceTexture(false);
        video.setSurfaceTexture(texture);
        video.getSurfaceTextureListener().onSurfaceTextureAvailable(texture, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pictureIsWrittenStoredAndRetaken() throws Exception {
        MeasureActivity activity = start();
        measureTree(activity, 10, 12);
        String path = measurements().getJSONObject(0).getString("picture");
        byte[] jpeg = Files.readAllBytes(Paths.get(path));
        assertNotNull(BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length));

        // Retake hides the results with pendingMeasurement at 15. The next button2 press returns
        // to 3 and keeps the same picture path.
        click(activity, R.id.retakeButton);
        assertEquals(15, activity.pendingMeasurement.get());
        assertEquals(View.GONE, activity.resultsLayout.getVisibility());
        click(activity, R.id.button2);
        assertEquals(3, activity.pendingMeasurement.get());
        assertEquals(View.VISIBLE, activity.resultsLayout.getVisibility());
        assertEquals(path, measurements().getJSONObject(0).getString("picture"));
        assertNotNull(activity.photoBitmap);

        click(activity, R.id.backButton);
        // Back from the results releases photoBitmap.
        assertNull(activity.photoBitmap);
    }

    @Test
    public void locationFromTheLocationManagerIsStoredOnceAllowed() throws Exception {
        // open() skips the grants, so the prompt shows, and Allow requests location and camera in
        // that order.
        MeasureActivity activity = open();
        View prompt = activity.findViewById(R.id.permissionLayout);
        assertEquals(View.VISIBLE, prompt.getVisibility());
        click(activity, R.id.allowButton);
        assertEquals(View.GONE, prompt.getVisibility());
        assertArrayEquals(new String[] {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        // Only location is granted, and the result is delivered by hand with empty arrays. The
        // test thus expects the activity to check the granted permission itself.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        activity.onRequestPermissionsResult(1, new String[0], new int[0]);
        shadowOf(Looper.getMainLooper()).idle();
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(59.3293);
        location.setLongitude(18.0686);
        location.setAltitude(28);
        location.setAccuracy(4);
        // The simulated location reaches the activity once the main looper is idled. Its four
        // values are stored unchanged with the next measurement.
        shadowOf(activity.getSystemService(LocationManager.class)).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();

        measureTree(activity, 10, 12);
        JSONObject measurement = measurements().getJSONObject(0);
        assertEquals(59.3293, measurement.getDouble("latitude"), 0);
        assertEquals(18.0686, measurement.getDouble("longitude"), 0);
        assertEquals(28, measurement.getDouble("altitude"), 0);
        assertEquals(4, measurement.getDouble("accuracy"), 0);
    }
}
