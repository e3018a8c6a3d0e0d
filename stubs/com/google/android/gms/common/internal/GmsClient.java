// Stand-in for a Play services API client (GmsClient), under the ListenerRegistry names: start()
// connects; a remote service can only be had while connected, and a disconnect keeps its reason.
package com.google.android.gms.common.internal;

import app.remote.RemoteCallback;
import app.sync.ListenerRegistry;

import java.util.Set;

public class GmsClient implements ListenerRegistry {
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
    public void start() {
        connected = true;
    }

    @Override
    public void notifyListeners(RemoteCallback accessor, Set scopes) {
        if (!connected) {
            throw new SecurityException("Not connected to the service.");
        }
        this.accessor = accessor;
        this.requestedScopes = scopes;
        serviceRequests++;
    }

    @Override
    public boolean isReady() {
        return signInRequired;
    }

    @Override
    public Set getListeners() {
        return scopes;
    }

    @Override
    public void setTag(String reason) {
        connected = false;
        disconnectReason = reason;
    }

    @Override
    public int getCount() {
        return serviceRequests;
    }
}
