// Stand-in for Play services' FusedLocationProviderClient: apiManager runs its calls.
package com.google.android.gms.location;

import android.content.Context;

import com.google.android.gms.common.api.internal.GoogleApiManager;

/**
 * Unlike Play services, each client gets its own GoogleApiManager.
 */
public class FusedLocationProviderClient {
    public final Context context;
    public final GoogleApiManager apiManager = new GoogleApiManager();

    public FusedLocationProviderClient(Context context) {
        this.context = context.getApplicationContext();
    }
}
