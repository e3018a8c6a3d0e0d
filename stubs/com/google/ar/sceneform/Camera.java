// Stand-in for Sceneform's Camera: the scene node that follows the device camera.
package com.google.ar.sceneform;

public class Camera extends Node {
}
