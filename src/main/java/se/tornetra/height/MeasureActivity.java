/*
 * onCreate loads the settings object once and shares it, with the nodes array and the controls
 * layout, among the tutorial, button and scene-update listeners. It then loads one sphere material
 * per colour and starts location updates. The static active field lets createInstantAnchor reach
 * the current AR frame without an instance. Geometry helpers turn the scene camera, the sensor
 * pose and ARCore hit tests into distances, angles, heights and anchored nodes. updateResultViews
 * and saveImage both go through storedMeasurement, which adds the entry on first use and then
 * reuses its index, and both write the whole settings object back.
 */
package se.tornetra.height;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.internal.play_billing.f2_2;
import com.google.android.gms.location.LocationRequest;
import com.google.ar.core.Anchor;
import com.google.ar.core.HitResult;
import com.google.ar.core.Pose;
import com.google.ar.sceneform.AnchorNode;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.Color;
import com.google.ar.sceneform.rendering.MaterialFactory;
import com.google.ar.sceneform.rendering.ModelRenderable;
import com.google.ar.sceneform.ux.ArFragment;
import com.google.ar.sceneform.ux.TransformableNode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

import app.input.MultiPurposeWorker;
import app.listeners.ActivityPathHolder;
import app.listeners.CrosshairDrawables;
import app.listeners.MeasureButtonListener;
import app.listeners.MeasureTutorialListener;
import app.listeners.MeasureUpdateListener;
import app.listeners.MultiActionClickListener;
import app.listeners.SphereRenderableConsumer;
import app.listeners.VideoErrorListener;
import app.listeners.VideoPreparedListener;
import app.listeners.VideoSurfaceListener;
import com.google.android.gms.location.FusedLocationProviderClient;
import util.ViewUtils;

/**
 * The measuring screen: the AR camera view and the controls of the measurement that
 * MeasureTutorialListener steps through (its state is pendingMeasurement). The results are stored
 * as one measurement in the settings, as long as free measurements are left or the limit is lifted.
 */
public class MeasureActivity extends Activity {
    /**
     * Without unlimitedBought or validDomain, storedMeasurement stores only while
     * measurementsCount is below 4: counts 0 to 3 get an entry, count 4 gets null and nothing is
     * saved.
     */
    private static final int FREE_MEASUREMENTS = 4;
    /**
     * Approximate distance in metres handed to ARCore's hitTestInstantPlacement, which places the
     * anchor this far out until a surface is found.
     */
    private static final float INSTANT_PLACEMENT_DISTANCE = 1.0f;
    // Sphere colours by SphereRenderableConsumer action: first, aiming marker, tree marker, stem edges.
    private static final int[] SPHERE_COLORS = {0xFFE53935, 0xFFFFEB3B, 0xFF43A047, 0xFF1E88E5};

    /** The activity on screen, for createInstantAnchor. */
    private static MeasureActivity active;

    public static int state;

    public MediaPlayer mediaPlayer;
    public Handler handler;
    public LocationRequest locationRequest;
    public FusedLocationProviderClient locationClient;
    public ActivityPathHolder locationCallback;
    /**
     * startCrownStep sets it to 4 for crown width and 7 for crown height.
     */
    public final AtomicInteger pendingMeasurement = new AtomicInteger();
    public boolean gpsEnabled;
    public float zoomScale = 1.0f;
    public ArFragment arFragment;
    public Anchor placedAnchor;
    public AnchorNode anchorNode;
    public Anchor startAnchor;
    public Anchor endAnchor;
    public ModelRenderable firstSphere;
    public ModelRenderable secondSphere;
    public ModelRenderable markerRenderable;
    public ModelRenderable lineRenderable;
    public TextView distanceText;
    public TextView measurementsLeftText;
    public View markTreeText;
    public View markRootText;
    public View markTopText;
    public View videoButton;
    public View diameterButtonLayout;
    public View resultsLayout;
    public Bitmap photoBitmap;
    public Location lastLocation;
    public double latitude;
    public double longitude;
    public double altitude;
    public float accuracy;
    public double heightScratch;
    public double heightMeters;
    public double cameraHeight;
    public boolean exceedsCameraHeight;
    public double baseDistance;
    public double pitch;
    public double topDistance;
    public double topPitch;
    public double topHeading;
    public double crownLeftHeading;
    public double crownRightHeading;
    public double crownDistance;
    public double crownPitch;
    public double crownWidthMeters;
    public double crownHeightMeters;
    public boolean measureWithNodes;
    public float diameterScale;

    /**
     * Eight shared slots filled by placeNode and cleared by removeNode; the same array goes to the
     * tutorial listeners and the update listener, and an index outside 0 to 7 throws.
     */
    private final TransformableNode[] nodes = new TransformableNode[8];
    private JSONObject settings;
    /** Index of this measurement in the stored measurements, or -1 while it is not stored. */
    private int measurementIndex = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_measure);
        active = this;
        // The listeners get this object and write it back, so the measurement is stored in it too.
        settings = f2_2.h(this);
        handler = new Handler(Looper.getMainLooper());
        // True unless fastDiameter is set. It picks the diameter source in updateResultViews:
        // diameterScale when true, the two instant anchors when false.
        measureWithNodes = !settings.optBoolean("fastDiameter");
        arFragment = (ArFragment) getFragmentManager().findFragmentById(R.id.ux_fragment);
        ((ImageView) findViewById(R.id.crosshair)).setImageResource(CrosshairDrawables.crosshairResIds[settings.optInt("chosenCrosshair")]);
        distanceText = findViewById(R.id.distanceText);
        measurementsLeftText = findViewById(R.id.measurementsLeft);
        markTreeText = findViewById(R.id.mark_tree);
        markRootText = findViewById(R.id.mark_root);
        markTopText = findViewById(R.id.mark_top);
        videoButton = findViewById(R.id.videoButton);
        diameterButtonLayout = findViewById(R.id.diameterButtonLayout);
        resultsLayout = findViewById(R.id.results);
        for (int action = 0; action < SPHERE_COLORS.length; action++) {
            // Materials load asynchronously, so a renderable filled by SphereRenderableConsumer
            // may still be missing during the first frames; each consumer is given its colour's
            // index.
            MaterialFactory.makeOpaqueWithColor(this, new Color(SPHERE_COLORS[action]))
                    .thenAccept(new SphereRenderableConsumer(this, action));
        }

        FrameLayout controls = findViewById(R.id.controls);
        // One forward listener with the beep player serves both forward buttons, so they share its
        // state; the back listener gets no player and a last argument of 1.
        View.OnClickListener forward = new MeasureTutorialListener(this, nodes, MediaPlayer.create(this, R.raw.beep), controls, settings, 0);
        findViewById(R.id.forwardButton).setOnClickListener(forward);
        findViewById(R.id.button2).setOnClickListener(forward);
        findViewById(R.id.backButton).setOnClickListener(new MeasureTutorialListener(this, nodes, null, controls, settings, 1));
        videoButton.setOnClickListener(new MeasureButtonListener(this, 0));
        findViewById(R.id.zoomInButton).setOnClickListener(new MeasureButtonListener(this, 6));
        findViewById(R.id.zoomOutButton).setOnClickListener(new MeasureButtonListener(this, 7));
        findViewById(R.id.retakeButton).setOnClickListener(new MeasureButtonListener(this, 8));
        findViewById(R.id.diameterButton).setOnClickListener(new MeasureButtonListener(this, 9));
        findViewById(R.id.crownWidthButton).setOnClickListener(v -> startCrownStep(4, R.id.mark_crownWidth));
        // button2 carries the forward listener, so a crown step is advanced by the same listener
        // as the main steps.
        findViewById(R.id.crownHeightButton).setOnClickListener(v -> startCrownStep(7, R.id.mark_crownHeight));
        arFragment.getArSceneView().getScene().addOnUpdateListener(new MeasureUpdateListener(this, nodes, controls));

        FrameLayout permissionLayout = findViewById(R.id.permissionLayout);
        findViewById(R.id.allowButton).setOnClickListener(new MultiActionClickListener(3, this, permissionLayout));
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // The panel shows when either permission is missing; the allow button's listener is
            // given the panel.
            permissionLayout.setVisibility(View.VISIBLE);
        }
        locationClient = new FusedLocationProviderClient(this);
        locationRequest = new LocationRequest();
        locationCallback = new ActivityPathHolder(this, null);
        requestLocationUpdates();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Another screen may have stored measurements since this one was shown.
        f2_2.reload(this, settings);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Called whatever the request code and results, so updates start after any request; the
        // helper decides whether a location permission is present.
        requestLocationUpdates();
    }

    @Override
    protected void onDestroy() {
        // Cleared only if it still points here, so a newer instance created before this one's
        // onDestroy keeps its reference.
        if (active == this) {
            active = null;
        }
        super.onDestroy();
    }

    /** MultiPurposeWorker registers locationCallback once a location permission is granted. */
    private void requestLocationUpdates() {
        new MultiPurposeWorker(0, this).onComplete(null);
    }

    private void startCrownStep(int step, int instructionId) {
        resultsLayout.setVisibility(View.GONE);
        findViewById(R.id.button2).setVisibility(View.VISIBLE);
        findViewById(instructionId).setVisibility(View.VISIBLE);
        pendingMeasurement.set(step);
    }

    private Vector3 cameraPosition() {
        return arFragment.getArSceneView().getScene().getCamera().getWorldPosition();
    }

    /** The distance from the camera to the node; 0 while the node is not placed, as before a first frame. */
    public double getSlantDistance(TransformableNode node) {
        // Example: a camera at (0, 1.5, 0) and a node at (0, 0, 2) give 2.5 m.
        return node == null ? 0 : Vector3.subtract(cameraPosition(), node.getWorldPosition()).length();
    }

    public double getHorizontalDistance(TransformableNode node) {
        Vector3 offset = Vector3.subtract(cameraPosition(), node.getWorldPosition());
        // Only x and z count: the same points give 2 m, leaving out the 1.5 m height difference.
        // The node must not be null here.
        return Math.hypot(offset.x, offset.z);
    }

    /** The device's z axis, which points back out of the screen: the camera looks along its negative. */
    private float[] sensorZAxis() {
        return arFragment.getArSceneView().getArFrame().getAndroidSensorPose().getZAxis();
    }

    /** The angle of the view direction from straight down: 0 down, π/2 level, π straight up. */
    public double getPitchRadians() {
        // The clamp keeps acos in its domain when rounding puts the y component just past ±1.
        // Example: phone upright with the screen facing the user, z axis level, y = 0, pitch π/2.
        return Math.acos(Math.max(-1, Math.min(1, sensorZAxis()[1])));
    }

    /** The direction the camera looks in, turning anticlockwise seen from above. */
    public double getHeadingRadians() {
        float[] zAxis = sensorZAxis();
        // Example: a z axis of (0, 0, 1) gives 0 and one of (1, 0, 0) gives π/2.
        return Math.atan2(zAxis[0], zAxis[2]);
    }

    /** Sets cameraHeight to the camera's height above the last placed anchor on the ground. */
    public void getCameraHeight() {
        // anchorNode must already exist, set by an earlier placeNode. Example: camera y 1.6 and
        // anchor y 0.1 give 1.5 m.
        cameraHeight = cameraPosition().y - anchorNode.getWorldPosition().y;
    }

    /**
     * Replaces nodes[index] by a node on the surface under the screen centre, anchored there; with no
     * surface there it stays null.
     */
    public void placeNode(int index, TransformableNode[] nodes, ModelRenderable renderable) {
        // The old node is detached first, so a miss leaves the slot empty rather than keeping a
        // stale node.
        removeNode(index, nodes);
        DisplayMetrics display = getResources().getDisplayMetrics();
        // Halving with a shift gives the centre pixel: 1080 by 2340 gives (540, 1170). ARCore
        // returns hits nearest first, so index 0 is the closest surface.
        List<HitResult> hits = arFragment.getArSceneView().getArFrame().hitTest(display.widthPixels >> 1, display.heightPixels >> 1);
        if (hits.isEmpty()) {
            return;
        }
        // placedAnchor and anchorNode are replaced by every successful placement, so
        // getCameraHeight measures from the latest one.
        placedAnchor = hits.get(0).createAnchor();
        anchorNode = new AnchorNode(placedAnchor);
        anchorNode.setParent(arFragment.getArSceneView().getScene());
        TransformableNode node = new TransformableNode(arFragment.getTransformationSystem());
        node.setParent(anchorNode);
        node.setRenderable(renderable);
        nodes[index] = node;
    }

    public static void removeNode(int index, TransformableNode[] nodes) {
        if (nodes[index] != null) {
            // Detaching from its parent takes the node out of the scene, so it stops rendering.
            nodes[index].setParent(null);
            nodes[index] = null;
        }
    }

    /**
     * An anchor at once where the screen centre points, even before a surface is found there (the
     * argument is not used); null while the camera is not tracking.
     */
    public static Anchor createInstantAnchor(Object unused) {
        // Needs an activity on screen: after onDestroy clears active, this dereferences null and
        // throws.
        DisplayMetrics display = active.getResources().getDisplayMetrics();
        List<HitResult> hits = active.arFragment.getArSceneView().getArFrame()
                .hitTestInstantPlacement(display.widthPixels >> 1, display.heightPixels >> 1, INSTANT_PLACEMENT_DISTANCE);
        return hits.isEmpty() ? null : hits.get(0).createAnchor();
    }

    public static double roundTo(double value, int decimals) {
        double scale = Math.pow(10, decimals);
        // Rounds half up: roundTo(2.456, 1) scales to 24.56, rounds to 25 and divides back to 2.5.
        return Math.round(value * scale) / scale;
    }

    public void showTutorial(String clip) {
        ViewGroup background = findViewById(R.id.tutorialBackground);
        // Old video views go first, so only one TextureView is in the background at a time.
        background.removeAllViews();
        TextureView video = new TextureView(this);
        video.setSurfaceTextureListener(new VideoSurfaceListener(this, video, clip));
        background.addView(video);
        background.setVisibility(View.VISIBLE);
    }

    public void toggleTutorial(String clip) {
        ViewGroup background = findViewById(R.id.tutorialBackground);
        // Visible means a video is showing, so it is hidden and its view dropped; otherwise a new
        // one is built.
        if (background.getVisibility() == View.VISIBLE) {
            background.setVisibility(View.GONE);
            background.removeAllViews();
        } else {
            showTutorial(clip);
        }
    }

    /** Plays the clip of res/raw on the view's surface, looping, set up on the handler's thread. */
    public void playVideo(TextureView view, String clip, Handler handler) {
        // The player is created and set up on the given handler's looper, after whatever that
        // queue already holds.
        handler.post(() -> {
            mediaPlayer = new MediaPlayer();
            try {
                mediaPlayer.setDataSource(this, Uri.parse("android.resource://" + getPackageName() + "/raw/" + clip));
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            // The player keeps its own hold on the surface.
            Surface surface = new Surface(view.getSurfaceTexture());
            mediaPlayer.setSurface(surface);
            surface.release();
            mediaPlayer.setLooping(true);
            mediaPlayer.setOnPreparedListener(new VideoPreparedListener(this));
            mediaPlayer.setOnErrorListener(new VideoErrorListener(this));
            // prepareAsync returns at once; MediaPlayer calls VideoPreparedListener when ready or
            // VideoErrorListener if preparing fails.
            mediaPlayer.prepareAsync();
        });
    }

    public void updateZoomButtons(boolean show) {
        findViewById(R.id.zoomButtons).setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** Shows the results in the chosen unit and stores them in this measurement. */
    public void updateResultViews() {
        // Example: a diameterScale of 0.35 gives 35 cm; with fastDiameter, instant anchors 0.3 m
        // apart give 30 cm.
        double diameterCm = 100 * (measureWithNodes ? diameterScale : instantDiameter());
        ((TextView) findViewById(R.id.heightResult)).setText(getString(R.string.heightResult, lengthText(heightMeters)));
        showResult(R.id.crownWidthResult, crownWidthMeters, getString(R.string.crownWidthResult, lengthText(crownWidthMeters)));
        showResult(R.id.crownHeightResult, crownHeightMeters, getString(R.string.crownHeightResult, lengthText(crownHeightMeters)));
        // showResult hides any result whose value is 0, so an unmeasured crown width, crown height
        // or diameter stays hidden; the height line is always shown.
        showResult(R.id.diameterResult, diameterCm, getString(R.string.diameterResult, roundTo(diameterCm, 1)));
        // Retake is offered only when the saveImage setting is on.
        findViewById(R.id.retakeButton).setVisibility(settings.optBoolean("saveImage") ? View.VISIBLE : View.GONE);
        resultsLayout.setVisibility(View.VISIBLE);
        try {
            JSONObject measurement = storedMeasurement();
            // Past the free limit the results still show on screen but are not stored.
            if (measurement == null) {
                return;
            }
            // Lengths go in as strings through stored and coordinates as numbers; shortMeasurement
            // is true when the height did not exceed the camera height.
            measurement.put("height", stored(heightMeters, 2))
                    .put("crownWidth", stored(crownWidthMeters, 2))
                    .put("crownHeight", stored(crownHeightMeters, 2))
                    .put("diameter", stored(diameterCm, 1))
                    .put("latitude", latitude)
                    .put("longitude", longitude)
                    .put("altitude", altitude)
                    .put("accuracy", accuracy)
                    .put("shortMeasurement", !exceedsCameraHeight);
            // Writes the whole object, including the measurementsCount that storedMeasurement
            // raised.
            f2_2.m(this, settings);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * This measurement's stored entry: the first call adds it and counts it, if free measurements are
     * left or the limit is lifted; otherwise null.
     */
    private JSONObject storedMeasurement() throws JSONException {
        if (measurementIndex < 0) {
            // getInt and getBoolean throw JSONException on a missing key, so measurementsCount,
            // unlimitedBought, validDomain and measurements must exist in the settings; the
            // callers then print the error and store nothing.
            int count = settings.getInt("measurementsCount");
            if (!settings.getBoolean("unlimitedBought") && !settings.getBoolean("validDomain") && count >= FREE_MEASUREMENTS) {
                return null;
            }
            // The index is the length before appending, so it points at the new entry: with 3
            // entries it is 3.
            measurementIndex = settings.getJSONArray("measurements").length();
            settings.getJSONArray("measurements").put(new JSONObject().put("name", "").put("comment", "").put("picture", "")
                    .put("date", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date())));
            settings.put("measurementsCount", count + 1);
        }
        // Later calls skip the block above and return the same entry by its index, so one
        // measurement is counted once however often its results are shown.
        return settings.getJSONArray("measurements").getJSONObject(measurementIndex);
    }

    /** A value as stored: "0" when not measured, else rounded. */
    private static String stored(double value, int decimals) {
        // Example: stored(1.234, 2) gives "1.23"; stored(0, 2) gives "0" rather than "0.0".
        return value == 0 ? "0" : String.valueOf(roundTo(value, decimals));
    }

    private String lengthText(double meters) {
        // Only the exact unit "Foot" switches to feet; any other value, or none, shows metres.
        return "Foot".equals(settings.optString("unit"))
                ? getString(R.string.ft, roundTo(ViewUtils.toFeet(meters), 1))
                : getString(R.string.m, roundTo(meters, 1));
    }

    private void showResult(int viewId, double value, String text) {
        TextView view = findViewById(viewId);
        view.setText(text);
        view.setVisibility(value == 0 ? View.GONE : View.VISIBLE);
    }

    /** The distance between the two instant anchors along the ground, in metres. */
    private double instantDiameter() {
        if (startAnchor == null || endAnchor == null) {
            // Missing anchors give 0, which hides the diameter result.
            return 0;
        }
        Pose start = startAnchor.getPose();
        Pose end = endAnchor.getPose();
        // Height is ignored: anchors at (0, 0, 0) and (0.3, 0.1, 0.4) are hypot(0.3, 0.4) = 0.5 m
        // apart.
        return Math.hypot(start.tx() - end.tx(), start.tz() - end.tz());
    }

    /**
     * Writes the AR view's picture as a JPEG file, keeps the bitmap in photoBitmap and stores the
     * file's path in this measurement; a retaken picture replaces the file. Nothing is written for a
     * measurement that is not stored.
     */
    public void saveImage() {
        try {
            JSONObject measurement = storedMeasurement();
            if (measurement == null) {
                return;
            }
            View view = arFragment.getArSceneView();
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            if (photoBitmap != null) {
                // The previous bitmap is recycled before it is replaced, so anything else holding
                // it must not draw it afterwards.
                photoBitmap.recycle();
            }
            photoBitmap = bitmap;
            String path = measurement.getString("picture");
            if (path.isEmpty()) {
                // The first save picks a new file named by the current milliseconds; later saves
                // reuse the stored path and overwrite that file.
                path = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "tree_" + System.currentTimeMillis() + ".jpg").getPath();
            }
            try (FileOutputStream out = new FileOutputStream(path)) {
                // JPEG at quality 90; the try block closes the file before the path is stored.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            measurement.put("picture", path);
            f2_2.m(this, settings);
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }
}
