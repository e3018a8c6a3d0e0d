// Stand-in for ARCore's Frame: one camera image of a world that is flat ground at y = 0. The camera
// pose is the device's (x right, y up the screen, z out of the screen); the image has a vertical field
// of view of 60 degrees over a screen of the given size in pixels.
package com.google.ar.core;

import java.util.Collections;
import java.util.List;

public class Frame {
    private static final double VERTICAL_FIELD_OF_VIEW = Math.toRadians(60);

    private final Pose cameraPose;
    private final TrackingState trackingState;
    private final int width;
    private final int height;

    public Frame(Pose cameraPose, TrackingState trackingState, int width, int height) {
        this.cameraPose = cameraPose;
        this.trackingState = trackingState;
        this.width = width;
        this.height = height;
    }

    public Camera getCamera() {
        return new Camera(trackingState);
    }

    public Pose getAndroidSensorPose() {
        return cameraPose;
    }

    /** The ground hit of the ray through the screen point, if the ray meets the ground in front of the camera. */
    public List<HitResult> hitTest(float x, float y) {
        float[] direction = ray(x, y);
        if (trackingState != TrackingState.TRACKING || direction[1] >= 0 || cameraPose.ty() <= 0) {
            return Collections.emptyList();
        }
        return Collections.singletonList(new HitResult(pointAlong(direction, -cameraPose.ty() / direction[1])));
    }

    /** Like hitTest, but a ray that misses the ground gives a point at the approximate distance along it. */
    public List<HitResult> hitTestInstantPlacement(float x, float y, float approximateDistanceMeters) {
        List<HitResult> hits = hitTest(x, y);
        if (!hits.isEmpty() || trackingState != TrackingState.TRACKING) {
            return hits;
        }
        float[] direction = ray(x, y);
        float length = (float) Math.sqrt(direction[0] * direction[0] + direction[1] * direction[1] + direction[2] * direction[2]);
        // Here the anchored point never moves, while ARCore refines an instant placement point's
        // pose once it tracks the real surface.
        return Collections.singletonList(new HitResult(pointAlong(direction, approximateDistanceMeters / length)));
    }

    private float[] ray(float x, float y) {
        float focal = (float) (height / 2.0 / Math.tan(VERTICAL_FIELD_OF_VIEW / 2));
        return cameraPose.rotateVector(new float[] {(x - width / 2f) / focal, (height / 2f - y) / focal, -1});
    }

    private Pose pointAlong(float[] direction, float t) {
        return Pose.makeTranslation(cameraPose.tx() + t * direction[0], cameraPose.ty() + t * direction[1], cameraPose.tz() + t * direction[2]);
    }
}
