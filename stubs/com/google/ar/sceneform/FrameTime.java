// Stand-in for Sceneform's FrameTime: the time of one scene frame.
package com.google.ar.sceneform;

public class FrameTime {
}
