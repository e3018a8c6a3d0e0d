// Stand-in for Sceneform's Node: a position relative to its parent. Nothing is rendered, so a node
// carries no rotation or scale.
package com.google.ar.sceneform;

import com.google.ar.sceneform.math.Vector3;

public class Node extends NodeParent {
    private NodeParent parent;
    private Vector3 localPosition = new Vector3(0, 0, 0);

    /** Attaches the node to the scene or to another node; null takes it out of the scene. */
    public void setParent(NodeParent parent) {
        if (this.parent != null) {
            this.parent.children.remove(this);
        }
        this.parent = parent;
        if (parent != null) {
            parent.children.add(this);
        }
    }

    public Vector3 getWorldPosition() {
        return parent instanceof Node ? Vector3.add(((Node) parent).getWorldPosition(), localPosition) : localPosition;
    }

    public void setWorldPosition(Vector3 position) {
        localPosition = parent instanceof Node ? Vector3.subtract(position, ((Node) parent).getWorldPosition()) : position;
    }

    /** Active while the node hangs in a scene. */
    public boolean isActive() {
        return parent instanceof Scene || parent instanceof Node && ((Node) parent).isActive();
    }

    /** Nothing in the app disables a node. */
    public boolean isEnabled() {
        return true;
    }
}
