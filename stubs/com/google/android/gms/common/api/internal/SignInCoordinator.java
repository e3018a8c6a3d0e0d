// Stand-in for Play services' SignInCoordinator: the connection it signs in for, the scopes asked
// and the sign-in client.
package com.google.android.gms.common.api.internal;

import java.util.Set;

import com.google.android.gms.common.logging.Logger;

public class SignInCoordinator {
    public static final Logger DEFAULT_TAG = new Logger("SignInCoordinator");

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
