// Stand-in for Play services' LifecycleFragment: the activity that hosts the lifecycle callbacks.
package com.google.android.gms.common.api.internal;

import android.app.Activity;
import android.content.Intent;

public class LifecycleFragment {
    public final Activity activity;

    public LifecycleFragment(Activity activity) {
        this.activity = activity;
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }
}
