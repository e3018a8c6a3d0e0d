// Stand-in for Sceneform's Material; nothing is rendered, so it holds nothing.
package com.google.ar.sceneform.rendering;

public class Material {
    Material() {
    }
}
