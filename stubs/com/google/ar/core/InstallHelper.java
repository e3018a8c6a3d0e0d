// Stand-in for the library class com.google.ar.core.InstallHelper: only the members this app's code uses.
package com.google.ar.core;

public class InstallHelper {
    public static void launchFullscreen(android.app.Activity p0, billing.InstallParams p1) { }
}
