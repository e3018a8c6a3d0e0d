// Stand-in for androidx.activity.ComponentActivity: r() is its hand-on of a back press to Activity.
package androidx.activity;

import android.app.Activity;

public class ComponentActivity extends Activity {
    public static void r(ComponentActivity activity) {
        activity.onBackPressed();
    }
}
