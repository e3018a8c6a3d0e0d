// Stand-in for Play services' ListenerHolder: a listener with the looper it is called on, and its key.
package com.google.android.gms.common.api.internal;

import android.location.LocationListener;
import android.os.Looper;

import a2.g_2;

public class ListenerHolder {
    public final Looper looper;
    public final LocationListener listener;
    public final g_2 listenerKey;

    public ListenerHolder(Looper looper, LocationListener listener, String type) {
        this.looper = looper;
        this.listener = listener;
        this.listenerKey = new g_2();
    }
}
