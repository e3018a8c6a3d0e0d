package app.listeners;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.internal.play_billing.f2_2;
import com.google.ar.core.HitResult;
import com.google.ar.core.TrackingState;
import com.google.ar.sceneform.AnchorNode;
import com.google.ar.sceneform.FrameTime;
import com.google.ar.sceneform.Scene;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.ux.TransformableNode;

import java.util.List;

import org.json.JSONException;

import se.tornetra.height.MeasureActivity;
import se.tornetra.height.R;

import util.ViewUtils;

/**
 * Runs every scene frame: while a measurement is pending it refreshes the distance label,
 * otherwise it moves the marker to the surface under the screen centre.
 */
public final class MeasureUpdateListener implements Scene.OnUpdateListener {


    public final MeasureActivity activity;
    public final TransformableNode[] nodes;

    public MeasureUpdateListener(final MeasureActivity activity, final TransformableNode[] nodes, final FrameLayout frameLayout) {
        super();
        this.activity = activity;
        this.nodes = nodes;
    }

    @Override
    public final void onUpdate(final FrameTime time) {

        final MeasureActivity measureActivity = this.activity;
        final int pendingState = measureActivity.pendingMeasurement.get();
        final TransformableNode[] nodes = this.nodes;

        if (pendingState != 0) {
            double distance = measureActivity.getSlantDistance(nodes[0]);

            measureActivity.heightScratch = distance;

            try {
                // Any unit other than "Foot" shows metres; a missing unit key throws and leaves
                // the label unchanged for that frame.
                if (!f2_2.h(measureActivity).getString("unit").equals("Foot")) {
                    measureActivity.distanceText.setText(measureActivity.getString(R.string.m, new Object[] { MeasureActivity.roundTo(distance, 1) }));
                }
                else {
                    measureActivity.distanceText.setText(measureActivity.getString(R.string.ft, new Object[] { MeasureActivity.roundTo(ViewUtils.toFeet(distance), 1) }));
                }
            }
            catch (JSONException ex3) {
                ex3.printStackTrace();
            }


            // A frame or camera not yet available surfaces as NullPointerException and is only
            // logged.
            try {
                // States 3 and 4 or above are left as they are; any other pending state becomes 11
                // once camera tracking is lost.
                if (measureActivity.arFragment.getArSceneView().getArFrame().getCamera().getTrackingState() != TrackingState.TRACKING && measureActivity.pendingMeasurement.get() != 3 && measureActivity.pendingMeasurement.get() < 4) {
                    measureActivity.findViewById(R.id.error).setVisibility(View.VISIBLE);
                    measureActivity.pendingMeasurement.set(11);
                }
            }
            catch (NullPointerException ex4) {
                ex4.printStackTrace();
            }
            // Skips surface placement while a measurement is pending.
            return;
        }

        // Scene updates can come before the session's first frame; there is nothing to hit yet.
        if (measureActivity.arFragment.getArSceneView().getArFrame() == null) {
            return;
        }

        if (measureActivity.placedAnchor != null) {
            // The anchor from the previous frame is detached and its node taken out of the scene
            // so only one exists at a time.
            measureActivity.placedAnchor.detach();
            measureActivity.anchorNode.setParent(null);
        }

        // Places the first node where the centre of the screen hits a detected surface
        final List<HitResult> hitTest = measureActivity.arFragment.getArSceneView().getArFrame().hitTest(measureActivity.getResources().getDisplayMetrics().widthPixels >> 1, measureActivity.getResources().getDisplayMetrics().heightPixels >> 1);

        // The shifts halve the display size, e.g. 1080 by 2340 tests at (540, 1170); with no hit
        // the old anchor stays detached and nodes[0] keeps its old node, out of the scene.
        if (!hitTest.isEmpty()) {
            measureActivity.gpsEnabled = true;
            // ARCore orders hits by distance, so index 0 is the nearest surface.
            measureActivity.placedAnchor = hitTest.get(0).createAnchor();
            measureActivity.anchorNode = new AnchorNode(measureActivity.placedAnchor);

            measureActivity.anchorNode.setParent(measureActivity.arFragment.getArSceneView().getScene());

            final TransformableNode second = new TransformableNode(measureActivity.arFragment.getTransformationSystem());
            final Vector3 up = measureActivity.anchorNode.getUp();
            second.setLookDirection(Vector3.up(), up);
            second.setParent(measureActivity.anchorNode);
            second.setRenderable(measureActivity.secondSphere);
            // Replaced on every frame that has a hit, so the stored node follows the latest
            // surface.
            nodes[0] = second;
            nodes[0].select();
        }
    }
}
