// Stand-in for Sceneform's ArSceneView, together with the AR device and renderer behind it. The
// view shows a plain colour in place of the camera image. A driver (a test or a start run) sets
// the camera pose and tracking state and then calls driveFrame(), which makes the next ARCore frame
// and runs the scene's update listeners. Screen points are the display's pixels.
package com.google.ar.sceneform;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.ar.core.Frame;
import com.google.ar.core.Pose;
import com.google.ar.core.TrackingState;
import com.google.ar.sceneform.math.Vector3;

public class ArSceneView extends View {
    private final Scene scene = new Scene();
    private Pose cameraPose = Pose.makeTranslation(0, 0, 0);
    private TrackingState trackingState = TrackingState.TRACKING;
    private Frame frame;

    public ArSceneView(Context context) {
        super(context);
        setBackgroundColor(0xFF5B7A8C);
    }

    public void setCameraPose(Pose pose) {
        cameraPose = pose;
    }

    public void setTrackingState(TrackingState state) {
        trackingState = state;
    }

    public void driveFrame() {
        DisplayMetrics display = getResources().getDisplayMetrics();
        frame = new Frame(cameraPose, trackingState, display.widthPixels, display.heightPixels);
        scene.getCamera().setWorldPosition(new Vector3(cameraPose.tx(), cameraPose.ty(), cameraPose.tz()));
        scene.dispatchUpdate(new FrameTime());
    }

    /** The latest frame, or null before the first one. */
    public Frame getArFrame() {
        return frame;
    }

    public Scene getScene() {
        return scene;
    }
}
