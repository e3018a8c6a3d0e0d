/*
 * Static helpers that tests import to steer MeasureActivity. They open the activity, set the AR
 * camera pose and drive a frame, click a view and then drain the main looper, and read back texts
 * and saved measurements. Tests call look or aim before click so that a frame with the wanted pose
 * has been driven when the button is pressed.
 */
package se.tornetra.height;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.internal.play_billing.f2_2;
import com.google.ar.core.Pose;
import com.google.ar.sceneform.ArSceneView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Drives MeasureActivity like a user: aims the stand-in AR camera, drives frames and clicks. */
final class MeasureDriver {
    private MeasureDriver() {
    }

    /** Opens the screen with camera and location allowed. */
    static MeasureActivity start() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION);
        return open();
    }

    /**
     * Leaves permissions untouched, so a test can see the permission prompt; start grants them
     * first.
     */
    static MeasureActivity open() {
        return controller().get();
    }

    /** Opens the screen and hands back its lifecycle. */
    static ActivityController<MeasureActivity> controller() {
        // Every source the shadow MediaPlayer sees gets a 1000 ms clip with no preparation delay,
        // so tutorial clips can be set without real media.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        return Robolectric.buildActivity(MeasureActivity.class).setup();
    }

    /**
     * Reads the whole settings object through f2_2.h, puts one key and passes the same object back
     * to f2_2.m, so the other keys are kept.
     */
    static void setting(String key, Object value) throws JSONException {
        JSONObject settings = f2_2.h(RuntimeEnvironment.getApplication());
        f2_2.m(RuntimeEnvironment.getApplication(), settings.put(key, value));
    }

    static JSONArray measurements() throws JSONException {
        return f2_2.h(RuntimeEnvironment.getApplication()).getJSONArray("measurements");
    }

    /** Puts the camera at the eye, turned by heading (anticlockwise from -z) and tilted up by pitch, and drives a frame. */
    static void aim(MeasureActivity activity, float[] eye, double heading, double pitchUp) {
        // Half-angle sines and cosines build a unit quaternion (x, y, z, w). It is the product of
        // a turn about y by heading and a turn about x by pitchUp. With heading 0 and pitch 0 it
        // is (0, 0, 0, 1), the identity.
        float sy = (float) Math.sin(heading / 2), cy = (float) Math.cos(heading / 2);
        float sx = (float) Math.sin(pitchUp / 2), cx = (float) Math.cos(pitchUp / 2);
        ArSceneView view = activity.arFragment.getArSceneView();
        view.setCameraPose(new Pose(eye, new float[] {cy * sx, cx * sy, -sx * sy, cx * cy}));
        view.driveFrame();
    }

    static void look(MeasureActivity activity, float[] eye, float x, float y, float z) {
        // Heading comes from atan2 of the eye's offset in x and z, and pitch from atan2 of the
        // rise over the horizontal distance. For eye (0, 1.5, 10) and target (0, 12, 0) this gives
        // heading 0 and pitch atan(10.5 / 10), about 0.81 rad.
        aim(activity, eye, Math.atan2(eye[0] - x, eye[2] - z), Math.atan2(y - eye[1], Math.hypot(x - eye[0], z - eye[2])));
    }

    static void click(MeasureActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper runs whatever the click posted, so the screen has settled when
        // click returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(MeasureActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static float[] eye(float x, float y, float z) {
        return new float[] {x, y, z};
    }

    /** Marks a tree standing at the origin from close by, then aims from (0, 1.5, distance) at its base and top. */
    static void measureTree(MeasureActivity activity, float distance, float height) {
        // Each sight is driven as a frame before its click, so the three forward clicks see the
        // three poses in turn.
        look(activity, eye(0, 1.5f, 1.5f), 0, 0, 0);
        click(activity, R.id.forwardButton);
        look(activity, eye(0, 1.5f, distance), 0, 0, 0);
        click(activity, R.id.forwardButton);
        look(activity, eye(0, 1.5f, distance), 0, height, 0);
        click(activity, R.id.forwardButton);
    }
}
