// Stand-in for Sceneform's rendering Color; nothing is rendered, so it holds nothing.
package com.google.ar.sceneform.rendering;

public class Color {
    public Color(int argb) {
    }
}
