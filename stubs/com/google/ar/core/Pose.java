// Stand-in for the library class com.google.ar.core.Pose: only the members this app's code uses.
package com.google.ar.core;

public class Pose {
    public float[] getZAxis() { return null; }
}
