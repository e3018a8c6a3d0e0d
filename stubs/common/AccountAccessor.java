// Stand-in for Play services' IAccountAccessor binder interface.
package common;

import app.remote.RemoteCallback;

public interface AccountAccessor extends RemoteCallback {
}
