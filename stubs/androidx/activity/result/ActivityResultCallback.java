// Stand-in for androidx.activity.result.ActivityResultCallback.
package androidx.activity.result;

/**
 * Takes an activity's result as a plain Object, unlike androidx's interface, which is generic in
 * the result type.
 */
public interface ActivityResultCallback {
    void onActivityResult(Object result);
}
