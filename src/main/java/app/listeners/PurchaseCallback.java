/*
 * Serves as the callback for two flows, casting owner and view differently in each. In
 * registration, owner is a RegistrationContext whose target is a GuestActivity, and view is a
 * TextView for the error message. In billing, owner is a MainActivity and view is an Activity.
 * onConnected finishes the guest flow on the target, onFailure shows a wrong-code message, c
 * queries one product when the result code is 0, and e does nothing.
 */
package app.listeners;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.TextView;

import callback.FailureListener;

import d.m0_2;

import billing.BillingClient;
import j1.c_2;
import j1.f_2;
import j1.p_2;

import java.util.ArrayList;

import purchase.ActionCallback;

import registration.RegistrationContext;

import se.tornetra.height.GuestActivity;
import se.tornetra.height.MainActivity;

public final class PurchaseCallback implements c_2, FailureListener {


    public final KeyEvent.Callback view;
    public final Object owner;

    public PurchaseCallback(final Object owner, final KeyEvent.Callback view) {
        super();
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void e() {

    }

    @Override
    public final void onConnected() {
        final Object owner = this.owner;
        // onCodeVerified runs before completeGuestSetup, on the same target.
        GuestActivity.onCodeVerified((GuestActivity)((RegistrationContext)owner).target);

        System.out.println("OWN_DEBUG: BEFORE EMAIL");
        ((GuestActivity)((RegistrationContext)owner).target).completeGuestSetup();
    }

    @Override
    public final void onFailure(final Exception ex) {
        ((TextView)this.view).setText("Error, verification code wrong.");
    }

    // Queries the unlimited measurements product once billing is set up
    @Override
    public final void c(final f_2 billingResult) {
        // Any other result code is ignored and no query is made.
        if (billingResult.a == 0) {
            new ArrayList<>().add("activate_unlimited_measurements");
            final ArrayList list = new ArrayList<>();
            final p0.f_2 productBuilder = new p0.f_2(0);
            productBuilder.a = "activate_unlimited_measurements";
            productBuilder.b = "inapp";
            list.add(productBuilder.a());

            final m0_2 builder = new m0_2((androidx.emoji2.text.v_2) null);
            builder.M(list);
            // Throws IllegalArgumentException out of c if builder.b is still null after the
            // product list was handed over.
            if (builder.b == null) {
                throw new IllegalArgumentException("Product list must be set to a non empty list.");
            }
            final p_2 productDetailsParams = new p_2(builder);

            // Here owner must be a MainActivity; an owner built for registration, a
            // RegistrationContext, would throw ClassCastException.
            final BillingClient billingClient = ((MainActivity)this.owner).billingClient;
            final Activity activity = (Activity)this.view;
            // The query result goes to an ActionCallback built with this object and the activity.
            billingClient.c(productDetailsParams, new ActionCallback(this, 3, activity));
        }
    }
}
