// Stand-in for Sceneform's Vector3: a 3D vector with the vector maths the app uses.
package com.google.ar.sceneform.math;

public class Vector3 {
    public float x;
    public float y;
    public float z;

    public Vector3(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static Vector3 up() {
        return new Vector3(0, 1, 0);
    }

    public static Vector3 add(Vector3 a, Vector3 b) {
        return new Vector3(a.x + b.x, a.y + b.y, a.z + b.z);
    }

    public static Vector3 subtract(Vector3 a, Vector3 b) {
        return new Vector3(a.x - b.x, a.y - b.y, a.z - b.z);
    }

    public Vector3 scaled(float factor) {
        return new Vector3(x * factor, y * factor, z * factor);
    }

    public float length() {
        return (float) Math.sqrt(x * x + y * y + z * z);
    }
}
