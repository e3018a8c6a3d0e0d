// Stand-in for the library class com.google.ar.sceneform.rendering.Material: only the members this app's code uses.
package com.google.ar.sceneform.rendering;

public class Material {
}
