// Stand-in for the library class com.google.ar.sceneform.math.Vector3: only the members this app's code uses.
package com.google.ar.sceneform.math;

public class Vector3 {
    public Vector3(float p0, float p1, float p2) {
    }
    public float x;
    public float y;
    public float z;
    public static com.google.ar.sceneform.math.Vector3 up() { return null; }
    public static com.google.ar.sceneform.math.Vector3 add(com.google.ar.sceneform.math.Vector3 p0, com.google.ar.sceneform.math.Vector3 p1) { return null; }
    public static com.google.ar.sceneform.math.Vector3 subtract(com.google.ar.sceneform.math.Vector3 p0, com.google.ar.sceneform.math.Vector3 p1) { return null; }
    public com.google.ar.sceneform.math.Vector3 scaled(float p0) { return null; }
    public float length() { return 0; }
}
