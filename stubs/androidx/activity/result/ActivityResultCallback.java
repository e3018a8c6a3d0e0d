// Stand-in for the library class androidx.activity.result.ActivityResultCallback: only the members this app's code uses.
package androidx.activity.result;

public interface ActivityResultCallback {
    void onActivityResult(Object p0);
}
