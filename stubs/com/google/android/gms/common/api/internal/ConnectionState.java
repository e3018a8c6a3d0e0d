// Stand-in for Play services' connection of one API client: the manager and key it is kept under,
// the client, the signed-in account and scopes, and whether the service may be asked for.
package com.google.android.gms.common.api.internal;

import app.sync.ApiClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Set;

public class ConnectionState {
    public final ClientMap manager;
    public final ApiKey apiKey;
    public final ApiClient client;
    public IAccountAccessor accountAccessor;
    public Set scopes;
    public boolean readyForService;

    public ConnectionState(ClientMap manager, ApiKey apiKey, ApiClient client) {
        this.manager = manager;
        this.apiKey = apiKey;
        this.client = client;
    }

    public void reportFailure(ConnectionResult result) {
        ConnectionEntry entry = manager.connections.get(apiKey);
        if (entry != null) {
            entry.onConnectionFailed(result, null);
        }
    }
}
