/*
 * Declarations only: an implementer supplies connection, sign-in and scope queries, and
 * getRemoteService takes scopes as the same raw Set type that getScopes returns.
 */
package app.sync;

import app.remote.RemoteCallback;
import java.util.Set;

/**
 * A Play services API client (Api.Client): connects, hands out its remote service and disconnects.
 */
public interface ApiClient {
    /**
     * Raw Set types, so element types are not checked at compile time.
     */
    void getRemoteService(RemoteCallback accessor, Set scopes);
    boolean requiresSignIn();
    Set getScopes();
    void disconnect(String reason);
    void connect();
    int getServiceRequestCount();
}
