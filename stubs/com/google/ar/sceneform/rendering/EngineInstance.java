// Stand-in for Sceneform's EngineInstance: the one engine of the process, made on first use.
package com.google.ar.sceneform.rendering;

public class EngineInstance {
    private static IEngine engine;

    public static synchronized IEngine getEngine() {
        if (engine == null) {
            engine = new IEngine();
        }
        return engine;
    }
}
