// Stand-in for the library class com.google.ar.core.Camera: only the members this app's code uses.
package com.google.ar.core;

public class Camera {
    public com.google.ar.core.TrackingState getTrackingState() { return null; }
}
