// Stand-in for Sceneform's TransformationSystem: the gesture handling that moves selected nodes.
// Without touch gestures on the nodes it has nothing to hold.
package com.google.ar.sceneform.ux;

public class TransformationSystem {
}
