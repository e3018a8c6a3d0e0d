// Stand-in for the library class com.google.ar.sceneform.rendering.IEngine: only the members this app's code uses.
package com.google.ar.sceneform.rendering;

public class IEngine {
    public boolean isValid() { return false; }
    public void destroyTexture(com.google.android.filament.Texture p0) { }
    public void destroyStream(com.google.android.filament.Stream p0) { }
}
