// Stand-in for the library class com.google.ar.sceneform.utilities.AndroidPreconditions: only the members this app's code uses.
package com.google.ar.sceneform.utilities;

public class AndroidPreconditions {
    public static void checkUiThread() { }
}
