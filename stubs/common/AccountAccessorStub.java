// Stand-in for Play services' IAccountAccessor proxy: the account accessor behind a remote binder.
package common;

import android.os.IBinder;

public class AccountAccessorStub implements AccountAccessor {
    private final IBinder remote;

    public AccountAccessorStub(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
