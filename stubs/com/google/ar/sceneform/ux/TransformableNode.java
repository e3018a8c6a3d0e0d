// Stand-in for Sceneform's TransformableNode: a node the user could move by gestures.
package com.google.ar.sceneform.ux;

import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.ModelRenderable;

public class TransformableNode extends Node {
    public TransformableNode(TransformationSystem transformationSystem) {
    }

    /** Turns the rendered model only; nothing is rendered here. */
    public void setLookDirection(Vector3 lookDirection, Vector3 upDirection) {
    }

    /** Nothing is rendered here. */
    public void setRenderable(ModelRenderable renderable) {
    }

    /** Selection only shows a ring under the rendered model; nothing is rendered here. */
    public boolean select() {
        return true;
    }
}
