// Stand-in for a Play services API client (GmsClient), under the app's ApiClient: connect()
// connects; a remote service can only be had while connected, and a disconnect keeps its reason.
package com.google.android.gms.common.internal;

import app.remote.RemoteCallback;
import app.sync.ApiClient;

import java.util.Set;

public class GmsClient implements ApiClient {
    private final boolean signInRequired;
    private final Set scopes;
    private boolean connected;
    private int serviceRequests;
    public RemoteCallback accessor;
    public Set requestedScopes;
    public String disconnectReason;

    public GmsClient(boolean signInRequired, Set scopes) {
        this.signInRequired = signInRequired;
        this.scopes = scopes;
    }

    @Override
    public void connect() {
        // Connects at once; a real GmsClient binds to Play services first and reports the
        // connection later through callbacks.
        connected = true;
    }

    @Override
    public void getRemoteService(RemoteCallback accessor, Set scopes) {
        if (!connected) {
            throw new SecurityException("Not connected to the service.");
        }
        this.accessor = accessor;
        this.requestedScopes = scopes;
        serviceRequests++;
    }

    @Override
    public boolean requiresSignIn() {
        return signInRequired;
    }

    @Override
    public Set getScopes() {
        return scopes;
    }

    @Override
    public void disconnect(String reason) {
        connected = false;
        disconnectReason = reason;
    }

    @Override
    public int getServiceRequestCount() {
        return serviceRequests;
    }
}
