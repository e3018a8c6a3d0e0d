// Stand-in for Sceneform's Scene: the camera node and the listeners called on each frame.
package com.google.ar.sceneform;

import java.util.ArrayList;
import java.util.List;

/**
 * Only the camera node is made; Sceneform's Scene also adds sunlight.
 */
public class Scene extends NodeParent {
    private final Camera camera = new Camera();
    private final List<OnUpdateListener> listeners = new ArrayList<>();

    public Scene() {
        camera.setParent(this);
    }

    public Camera getCamera() {
        return camera;
    }

    public void addOnUpdateListener(OnUpdateListener listener) {
        listeners.add(listener);
    }

    void dispatchUpdate(FrameTime frameTime) {
        for (OnUpdateListener listener : new ArrayList<>(listeners)) {
            listener.onUpdate(frameTime);
        }
    }

    public interface OnUpdateListener {
        void onUpdate(FrameTime frameTime);
    }
}
