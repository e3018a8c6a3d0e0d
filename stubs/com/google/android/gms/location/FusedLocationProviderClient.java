// Stand-in for Play services' FusedLocationProviderClient: apiManager runs its calls.
package com.google.android.gms.location;

import android.content.Context;

import a2.d_2;

public class FusedLocationProviderClient {
    public final Context context;
    public final d_2 apiManager = new d_2();

    public FusedLocationProviderClient(Context context) {
        this.context = context.getApplicationContext();
    }
}
