// Stand-in for ARCore's HitResult: where a ray from the camera met the world.
package com.google.ar.core;

public class HitResult {
    private final Pose hitPose;

    HitResult(Pose hitPose) {
        this.hitPose = hitPose;
    }

    public Anchor createAnchor() {
        return new Anchor(hitPose);
    }
}
