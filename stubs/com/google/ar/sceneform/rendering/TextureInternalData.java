// Stand-in for Sceneform's texture data: release() destroys its Filament texture in the engine.
package com.google.ar.sceneform.rendering;

import com.google.android.filament.Texture;

public class TextureInternalData {
    private final Texture texture;

    public TextureInternalData(Texture texture) {
        this.texture = texture;
    }

    public void release() {
        IEngine engine = EngineInstance.getEngine();
        if (engine.isValid()) {
            engine.destroyTexture(texture);
        }
    }
}
