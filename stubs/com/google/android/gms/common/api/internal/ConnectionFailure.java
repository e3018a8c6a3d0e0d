// Stand-in for Play services' failed connection record: the result and the failing client's id.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;

public class ConnectionFailure {
    public final ConnectionResult result;
    public final int clientId;

    public ConnectionFailure(ConnectionResult result, int clientId) {
        this.result = result;
        this.clientId = clientId;
    }
}
