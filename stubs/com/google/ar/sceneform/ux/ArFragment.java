// Stand-in for the library class com.google.ar.sceneform.ux.ArFragment: only the members this app's code uses.
package com.google.ar.sceneform.ux;

public class ArFragment {
    public com.google.ar.sceneform.ArSceneView getArSceneView() { return null; }
    public com.google.ar.sceneform.ux.TransformationSystem getTransformationSystem() { return null; }
}
