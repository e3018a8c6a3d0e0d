// Stand-in for the library class com.google.ar.core.Frame: only the members this app's code uses.
package com.google.ar.core;

public class Frame {
    public com.google.ar.core.Camera getCamera() { return null; }
    public java.util.List<com.google.ar.core.HitResult> hitTest(int p0, int p1) { return null; }
    public com.google.ar.core.Pose getAndroidSensorPose() { return null; }
}
