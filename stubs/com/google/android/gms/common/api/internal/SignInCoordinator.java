// Stand-in for Play services' SignInCoordinator: the connection it signs in for, the scopes asked
// and the sign-in client.
package com.google.android.gms.common.api.internal;

import java.util.Set;

import logging.LogTag;
import state.ConnectionState;

public class SignInCoordinator {
    public static final LogTag DEFAULT_TAG = new LogTag("SignInCoordinator");

    public final ConnectionState connectionState;
    public final Set scopes;
    public final SignInClient signInClient;

    public SignInCoordinator(ConnectionState connectionState, Set scopes, SignInClient signInClient) {
        this.connectionState = connectionState;
        this.scopes = scopes;
        this.signInClient = signInClient;
    }

    public interface SignInClient {
        void disconnect();
    }
}
