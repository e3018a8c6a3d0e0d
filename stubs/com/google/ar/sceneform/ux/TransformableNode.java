// Stand-in for the library class com.google.ar.sceneform.ux.TransformableNode: only the members this app's code uses.
package com.google.ar.sceneform.ux;

public class TransformableNode {
    public TransformableNode(com.google.ar.sceneform.ux.TransformationSystem p0) {
    }
    public void setLookDirection(com.google.ar.sceneform.math.Vector3 p0, com.google.ar.sceneform.math.Vector3 p1) { }
    public void setParent(com.google.ar.sceneform.AnchorNode p0) { }
    public void setParent(com.google.ar.sceneform.Scene p0) { }
    public void setRenderable(com.google.ar.sceneform.rendering.ModelRenderable p0) { }
    public void select() { }
    public com.google.ar.sceneform.math.Vector3 getWorldPosition() { return null; }
    public void setWorldPosition(com.google.ar.sceneform.math.Vector3 p0) { }
}
