/*
 * One class serves several uses, told apart by constructor and kind: as a billing state listener
 * (c and e) it builds a price query through the client field, as a FailureListener it forwards
 * kinds 27 and 28, and as a dialog holder it dismisses its AlertDialog. owner and payload are
 * public and untyped, so each method casts them to what its own use needs and throws
 * ClassCastException when the object was built for another use. Kind 0 is shared by three
 * constructors, so for those uses the method called, not kind, tells them apart.
 */
package app.email;

import android.app.AlertDialog;
import android.widget.TextView;

import app.listeners.PurchaseCallback;

import androidx.emoji2.text.v_2;

import app.input.MultiPurposeWorker;

import billing.BillingClient;
import billing.BillingResults;

import callback.FailureListener;

import com.google.android.gms.internal.play_billing.Empty;

import d.m0_2;

import j1.c_2;
import j1.f_2;
import j1.p_2;

import java.util.ArrayList;
import java.util.List;

/**
 * A callback whose meaning is set by what it is built with: owner and payload carry that use's
 * objects, kind tells the uses apart.
 */
public class ResultCallback implements c_2, FailureListener {
    public Object owner;
    public Object payload;
    /**
     * Must be set before c runs, since c queries through it; MainActivity assigns it before
     * passing this object to the billing client.
     */
    public BillingClient client;
    public final int kind;

    public ResultCallback(Object owner, Object payload, int kind) {
        this.owner = owner;
        this.payload = payload;
        this.kind = kind;
    }

    /**
     * Kind is the second argument here but the third in the main constructor.
     */
    public ResultCallback(Empty owner, int kind, Empty payload) {
        this((Object) owner, payload, kind);
    }

    public ResultCallback(CallbackTask owner, AlertDialog dialog) {
        this(owner, dialog, 0);
    }

    public ResultCallback(ResultCallbackOwner owner) {
        this(owner, null, 0);
    }

    /**
     * As the main screen's billing state listener (payload: the price label, client: the billing
     * client): once connected, queries the product and shows its price; else shows "N/A".
     */
    @Override
    public void c(f_2 billingResult) {
        MultiPurposeWorker priceListener = new MultiPurposeWorker(0, new MultiPurposeWorker(0, payload));
        if (billingResult.a != 0) {
            // A nonzero a skips the query and passes the result with null straight to
            // priceListener.b, the same listener the query at the end would be given.
            priceListener.b(billingResult, null);
            return;
        }
        p0.f_2 product = new p0.f_2(0);
        product.a = "activate_unlimited_measurements";
        product.b = "inapp";
        m0_2 productList = new m0_2((v_2) null);
        productList.M(new ArrayList<>(List.of(product.a())));
        client.c(new p_2(productList), priceListener);
    }

    /** The billing connection was lost: the price is no longer known. */
    @Override
    public void e() {
        c(BillingResults.SERVICE_DISCONNECTED);
    }

    /** Kind 27: the code typed on the code form of a sign-up (owner: that sign-up's kind 28) was accepted. */
    @Override
    public void onConnected() {
        if (kind == 27) {
            new PurchaseCallback(((ResultCallback) owner).owner, (TextView) payload).onConnected();
        }
    }

    /** Kind 27: the code was refused; kind 28: the code could not be sent for the sign-up. */
    @Override
    public void onFailure(Exception exception) {
        if (kind == 27) {
            new PurchaseCallback(((ResultCallback) owner).owner, (TextView) payload).onFailure(exception);
        } else if (kind == 28) {
            exception.printStackTrace();
        }
    }

    // Play services arrived: the "updating" dialog (payload of the (CallbackTask, AlertDialog) use) goes.
    public void onPackageAdded() {
        AlertDialog dialog = (AlertDialog) payload;
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
