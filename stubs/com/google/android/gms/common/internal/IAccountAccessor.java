// Stand-in for Play services' IAccountAccessor: the binder interface of a signed-in account.
package com.google.android.gms.common.internal;

import android.os.IInterface;

import app.remote.RemoteCallback;

public interface IAccountAccessor extends IInterface, RemoteCallback {
}
