// Stand-in for androidx.activity.ComponentActivity: callSuperOnBackPressed() is its hand-on of a back press to Activity.
package androidx.activity;

import android.app.Activity;

public class ComponentActivity extends Activity {
    public static void callSuperOnBackPressed(ComponentActivity activity) {
        activity.onBackPressed();
    }
}
