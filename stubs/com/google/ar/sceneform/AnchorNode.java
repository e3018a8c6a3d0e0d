// Stand-in for the library class com.google.ar.sceneform.AnchorNode: only the members this app's code uses.
package com.google.ar.sceneform;

public class AnchorNode {
    public AnchorNode(com.google.ar.core.Anchor p0) {
    }
    public void setParent(com.google.ar.sceneform.Scene p0) { }
    public com.google.ar.sceneform.math.Vector3 getUp() { return null; }
    public boolean isActive() { return false; }
    public boolean isEnabled() { return false; }
}
