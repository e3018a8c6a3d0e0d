// Stand-in for the library class com.google.ar.sceneform.rendering.EngineInstance: only the members this app's code uses.
package com.google.ar.sceneform.rendering;

public class EngineInstance {
    public static com.google.ar.sceneform.rendering.IEngine getEngine() { return null; }
}
