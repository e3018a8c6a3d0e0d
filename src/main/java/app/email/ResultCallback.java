package app.email;

import android.app.AlertDialog;

import billing.BillingClient;

import callback.FailureListener;

import com.google.android.gms.internal.play_billing.Empty;

import j1.c_2;
import j1.f_2;

/**
 * A callback whose meaning is set by what it is built with: owner and payload carry that use's
 * objects, kind tells the uses apart.
 */
public class ResultCallback implements c_2, FailureListener {
    public Object owner;
    public Object payload;
    public BillingClient client;
    public final int kind;

    public ResultCallback(Object owner, Object payload, int kind) {
        this.owner = owner;
        this.payload = payload;
        this.kind = kind;
    }

    public ResultCallback(Empty owner, int kind, Empty payload) {
        this((Object) owner, payload, kind);
    }

    public ResultCallback(CallbackTask owner, AlertDialog dialog) {
        this(owner, dialog, 0);
    }

    public ResultCallback(ResultCallbackOwner owner) {
        this(owner, null, 0);
    }

    @Override
    public void c(f_2 billingResult) {
    }

    @Override
    public void e() {
    }

    @Override
    public void onConnected() {
    }

    @Override
    public void onFailure(Exception exception) {
    }

    // Play services arrived: the "updating" dialog (payload of the (CallbackTask, AlertDialog) use) goes.
    public void onPackageAdded() {
        AlertDialog dialog = (AlertDialog) payload;
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
