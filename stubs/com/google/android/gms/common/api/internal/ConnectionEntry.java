// Stand-in for a Play services API connection in the manager: keeps the failure it was told of.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;

public class ConnectionEntry {
    public ConnectionResult failure;

    public void onConnectionFailed(ConnectionResult result, Exception cause) {
        this.failure = result;
    }
}
