// Stand-in for Play services' IAccountAccessor: the binder interface of a signed-in account.
package common;

import android.os.IInterface;

import app.remote.RemoteCallback;

public interface AccountAccessor extends IInterface, RemoteCallback {
}
