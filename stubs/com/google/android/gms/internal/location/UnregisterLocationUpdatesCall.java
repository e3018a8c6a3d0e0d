// Stand-in for the location client's unregister call; the app never removes
// its location updates, so nothing calls it.
package com.google.android.gms.internal.location;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.FusedLocationProviderClient;

public class UnregisterLocationUpdatesCall {
    public UnregisterLocationUpdatesCall(FusedLocationProviderClient client, ListenerHolder holder) {
    }
}
