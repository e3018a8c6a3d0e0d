// Stand-in for the library class com.google.ar.sceneform.Scene: only the members this app's code uses.
package com.google.ar.sceneform;

public class Scene {
    public com.google.ar.sceneform.Camera getCamera() { return null; }
    public static interface OnUpdateListener {
        void onUpdate(com.google.ar.sceneform.FrameTime p0);
    }
}
