// Stand-in for Sceneform's NodeParent: what a node can be attached to (the scene or another node).
package com.google.ar.sceneform;

public class NodeParent {
}
