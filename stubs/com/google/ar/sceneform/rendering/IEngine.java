// Stand-in for Sceneform's engine over Filament: there is no native side, so it keeps the
// textures and streams it destroyed, and stays valid until destroyed itself.
package com.google.ar.sceneform.rendering;

import com.google.android.filament.Stream;
import com.google.android.filament.Texture;

import java.util.ArrayList;
import java.util.List;

public class IEngine {
    public final List<Object> destroyed = new ArrayList<>();
    private boolean valid = true;

    public boolean isValid() {
        return valid;
    }

    public void destroy() {
        valid = false;
    }

    public void destroyTexture(Texture texture) {
        destroyed.add(texture);
    }

    public void destroyStream(Stream stream) {
        destroyed.add(stream);
    }
}
