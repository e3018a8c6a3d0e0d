// Stand-in for Sceneform's ModelRenderable; nothing is rendered, so it holds nothing.
package com.google.ar.sceneform.rendering;

public class ModelRenderable {
    ModelRenderable() {
    }
}
