package se.tornetra.height;

public class MeasureActivity extends android.app.Activity {
    public static int state;
    public android.media.MediaPlayer mediaPlayer;
    public android.os.Handler handler;
    public void playVideo(android.view.TextureView p0, String p1, android.os.Handler p2) { }
    public com.google.android.gms.location.LocationRequest locationRequest;
    public n2.a_2 locationClient;
    public app.listeners.ActivityPathHolder locationCallback;
    public java.util.concurrent.atomic.AtomicInteger pendingMeasurement;
    public boolean gpsEnabled;
    public float zoomScale;
    public com.google.ar.sceneform.ux.ArFragment arFragment;
    public com.google.ar.core.Anchor placedAnchor;
    public com.google.ar.sceneform.AnchorNode anchorNode;
    public com.google.ar.core.Anchor startAnchor;
    public com.google.ar.core.Anchor endAnchor;
    public com.google.ar.sceneform.rendering.ModelRenderable firstSphere;
    public com.google.ar.sceneform.rendering.ModelRenderable secondSphere;
    public com.google.ar.sceneform.rendering.ModelRenderable markerRenderable;
    public com.google.ar.sceneform.rendering.ModelRenderable lineRenderable;
    public android.widget.TextView distanceText;
    public android.widget.TextView measurementsLeftText;
    public android.view.View markTreeText;
    public android.view.View markRootText;
    public android.view.View markTopText;
    public android.view.View videoButton;
    public android.view.View diameterButtonLayout;
    public android.view.View resultsLayout;
    public android.graphics.Bitmap photoBitmap;
    public android.location.Location lastLocation;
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
    public double getSlantDistance(com.google.ar.sceneform.ux.TransformableNode p0) { return 0; }
    public double getHorizontalDistance(com.google.ar.sceneform.ux.TransformableNode p0) { return 0; }
    public double getPitchRadians() { return 0; }
    public double getHeadingRadians() { return 0; }
    public void getCameraHeight() { }
    public void placeNode(int p0, com.google.ar.sceneform.ux.TransformableNode[] p1, com.google.ar.sceneform.rendering.ModelRenderable p2) { }
    public static void removeNode(int p0, com.google.ar.sceneform.ux.TransformableNode[] p1) { }
    public static com.google.ar.core.Anchor createInstantAnchor(Object p0) { return null; }
    public static double roundTo(double p0, int p1) { return 0; }
    public void showTutorial(String p0) { }
    public void toggleTutorial(String p0) { }
    public void updateZoomButtons(boolean p0) { }
    public void updateResultViews() { }
    public void saveImage() { }
}
