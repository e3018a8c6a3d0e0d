// Stand-in for Play services' LifecycleCallback: a callback hosted by a lifecycle fragment.
package com.google.android.gms.common.api.internal;

import android.app.Activity;

public class LifecycleCallback {
    public final LifecycleFragment mLifecycleFragment;

    public LifecycleCallback(LifecycleFragment host) {
        this.mLifecycleFragment = host;
    }

    public Activity getActivity() {
        return mLifecycleFragment.activity;
    }
}
