// Stand-in for the library class androidx.activity.g_2: only the members this app's code uses.
package androidx.activity;

public class g_2 extends androidx.activity.result.ActivityResultRegistry {
    public void dispatchResult(int p0, int p1, android.content.Intent p2) { }
}
