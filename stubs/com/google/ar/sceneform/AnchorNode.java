// Stand-in for Sceneform's AnchorNode: a node held at an ARCore anchor's pose.
package com.google.ar.sceneform;

import com.google.ar.core.Anchor;
import com.google.ar.sceneform.math.Vector3;

public class AnchorNode extends Node {
    private final Anchor anchor;

    public AnchorNode(Anchor anchor) {
        this.anchor = anchor;
    }

    @Override
    public Vector3 getWorldPosition() {
        return new Vector3(anchor.getPose().tx(), anchor.getPose().ty(), anchor.getPose().tz());
    }

    public Vector3 getUp() {
        float[] up = anchor.getPose().getYAxis();
        return new Vector3(up[0], up[1], up[2]);
    }
}
