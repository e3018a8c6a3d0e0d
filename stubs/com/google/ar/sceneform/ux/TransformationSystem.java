// Stand-in for the library class com.google.ar.sceneform.ux.TransformationSystem: only the members this app's code uses.
package com.google.ar.sceneform.ux;

public class TransformationSystem {
}
