// Stand-in for Play services' package-added receiver: when Play services is installed it tells the
// callback and unregisters itself.
package com.google.android.gms.common.api.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.email.ResultCallback;

public class PackageAddedReceiver extends BroadcastReceiver {
    private final ResultCallback callback;
    public Context context;

    public PackageAddedReceiver(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context received, Intent intent) {
        Uri data = intent.getData();
        if (data != null && "com.google.android.gms".equals(data.getSchemeSpecificPart())) {
            callback.onPackageAdded();
            synchronized (this) {
                if (context != null) {
                    context.unregisterReceiver(this);
                }
                context = null;
            }
        }
    }
}
