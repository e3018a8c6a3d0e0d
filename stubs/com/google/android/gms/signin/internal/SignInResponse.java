// Stand-in for Play services' sign-in response: the sign-in result and the resolved account.
package com.google.android.gms.signin.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.ResolveAccountResponse;

public class SignInResponse {
    public final ConnectionResult connectionResult;
    public final ResolveAccountResponse resolveResponse;

    public SignInResponse(ConnectionResult connectionResult, ResolveAccountResponse resolveResponse) {
        this.connectionResult = connectionResult;
        this.resolveResponse = resolveResponse;
    }
}
