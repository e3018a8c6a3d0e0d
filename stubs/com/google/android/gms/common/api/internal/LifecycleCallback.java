// Stand-in for Play services' LifecycleCallback: a callback hosted by a lifecycle fragment.
package com.google.android.gms.common.api.internal;

import android.app.Activity;

import api.FragmentHost;

public class LifecycleCallback {
    public final FragmentHost mLifecycleFragment;

    public LifecycleCallback(FragmentHost host) {
        this.mLifecycleFragment = host;
    }

    public Activity getActivity() {
        return mLifecycleFragment.activity;
    }
}
