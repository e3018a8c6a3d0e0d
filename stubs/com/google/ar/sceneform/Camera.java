// Stand-in for the library class com.google.ar.sceneform.Camera: only the members this app's code uses.
package com.google.ar.sceneform;

public class Camera {
    public com.google.ar.sceneform.math.Vector3 getWorldPosition() { return null; }
}
