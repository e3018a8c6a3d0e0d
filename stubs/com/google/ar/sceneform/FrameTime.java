// Stand-in for the library class com.google.ar.sceneform.FrameTime: only the members this app's code uses.
package com.google.ar.sceneform;

public class FrameTime {
}
