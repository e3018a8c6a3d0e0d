// Stand-in for Play services' LifecycleFragment: the activity that hosts the lifecycle callbacks.
package api;

import android.app.Activity;
import android.content.Intent;

public class FragmentHost {
    public final Activity activity;

    public FragmentHost(Activity activity) {
        this.activity = activity;
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }
}
