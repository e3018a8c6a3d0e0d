// Stand-in for Play services' ResolveAccountResponse: the result and the account accessor's binder.
package com.google.android.gms.common.internal;

import android.os.IBinder;

import com.google.android.gms.common.ConnectionResult;

public class ResolveAccountResponse {
    public final ConnectionResult connectionResult;
    public final IBinder accountAccessorBinder;

    public ResolveAccountResponse(ConnectionResult connectionResult, IBinder accountAccessorBinder) {
        this.connectionResult = connectionResult;
        this.accountAccessorBinder = accountAccessorBinder;
    }
}
