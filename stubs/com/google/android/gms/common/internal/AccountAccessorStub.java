// Stand-in for Play services' IAccountAccessor proxy: the account accessor behind a remote binder.
package com.google.android.gms.common.internal;

import android.os.IBinder;

public class AccountAccessorStub implements IAccountAccessor {
    private final IBinder remote;

    public AccountAccessorStub(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
