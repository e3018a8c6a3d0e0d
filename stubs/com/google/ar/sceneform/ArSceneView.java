// Stand-in for the library class com.google.ar.sceneform.ArSceneView: only the members this app's code uses.
package com.google.ar.sceneform;

public class ArSceneView {
    public com.google.ar.core.Frame getArFrame() { return null; }
    public com.google.ar.sceneform.Scene getScene() { return null; }
}
