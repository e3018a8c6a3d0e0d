// Stand-in for the library class com.google.ar.sceneform.rendering.ShapeFactory: only the members this app's code uses.
package com.google.ar.sceneform.rendering;

public class ShapeFactory {
    public static com.google.ar.sceneform.rendering.ModelRenderable makeSphere(float p0, com.google.ar.sceneform.math.Vector3 p1, com.google.ar.sceneform.rendering.Material p2) { return null; }
}
