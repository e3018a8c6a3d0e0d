// Stand-in for the location client's register call: it asks Android's
// LocationManager for GPS updates, delivered to the held listener on its looper.
package com.google.android.gms.internal.location;

import android.location.LocationListener;
import android.location.LocationManager;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.FusedLocationProviderClient;

public class RegisterLocationUpdatesCall implements Runnable {
    private final FusedLocationProviderClient client;
    private final ListenerHolder holder;

    public RegisterLocationUpdatesCall(FusedLocationProviderClient client, UnregisterLocationUpdatesCall unregister, LocationListener listener, LocationRequestInternal request, ListenerHolder holder) {
        this.client = client;
        this.holder = holder;
    }

    @Override
    public void run() {
        // Ignores the request: GPS updates come without a minimum interval, unlike Play services,
        // which follows the request's interval.
        client.context.getSystemService(LocationManager.class)
                .requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, holder.listener, holder.looper);
    }
}
