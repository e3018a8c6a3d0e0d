// Stand-in for ARCore's Anchor: a fixed pose in the world.
package com.google.ar.core;

public class Anchor {
    private final Pose pose;

    Anchor(Pose pose) {
        this.pose = pose;
    }

    public Pose getPose() {
        return pose;
    }

    /** ARCore stops updating a detached anchor; the flat-ground model never moves one, so nothing changes. */
    public void detach() {
    }
}
