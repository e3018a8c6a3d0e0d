// Stand-in for the library class com.google.android.gms.common.api.internal.LifecycleCallback: only the members this app's code uses.
package com.google.android.gms.common.api.internal;

public class LifecycleCallback {
    public api.FragmentHost mLifecycleFragment;
    public android.app.Activity getActivity() { return null; }
}
