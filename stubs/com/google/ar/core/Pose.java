// Stand-in for ARCore's Pose: a position and a rotation (unit quaternion x, y, z, w) in world space.
package com.google.ar.core;

public class Pose {
    private final float[] translation;
    private final float[] rotation;

    public Pose(float[] translation, float[] rotation) {
        this.translation = translation.clone();
        this.rotation = rotation.clone();
    }

    public static Pose makeTranslation(float x, float y, float z) {
        return new Pose(new float[] {x, y, z}, new float[] {0, 0, 0, 1});
    }

    public float tx() {
        return translation[0];
    }

    public float ty() {
        return translation[1];
    }

    public float tz() {
        return translation[2];
    }

    /** Rotates a vector by this pose's rotation: v + 2w(q x v) + 2q x (q x v). */
    public float[] rotateVector(float[] vector) {
        float x = rotation[0], y = rotation[1], z = rotation[2], w = rotation[3];
        float cx = y * vector[2] - z * vector[1], cy = z * vector[0] - x * vector[2], cz = x * vector[1] - y * vector[0];
        return new float[] {
            vector[0] + 2 * (w * cx + y * cz - z * cy),
            vector[1] + 2 * (w * cy + z * cx - x * cz),
            vector[2] + 2 * (w * cz + x * cy - y * cx)};
    }

    public float[] getYAxis() {
        return rotateVector(new float[] {0, 1, 0});
    }

    /** The local z axis in world space; a camera looks along its negative. */
    public float[] getZAxis() {
        return rotateVector(new float[] {0, 0, 1});
    }
}
