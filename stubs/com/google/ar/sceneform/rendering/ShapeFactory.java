// Stand-in for Sceneform's ShapeFactory.
package com.google.ar.sceneform.rendering;

import com.google.ar.sceneform.math.Vector3;

public class ShapeFactory {
    public static ModelRenderable makeSphere(float radius, Vector3 center, Material material) {
        // Ignores the radius, centre and material, from which Sceneform builds the sphere mesh.
        return new ModelRenderable();
    }
}
