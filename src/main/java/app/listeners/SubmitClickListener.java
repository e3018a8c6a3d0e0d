/*
 * Reads the entered text and starts an EmailLookupTask on a new thread with the stored AuthSession
 * and a callback chosen by action. Action 0 wraps the owner, as a RegistrationContext, in a
 * PurchaseCallback that writes errors to the label. Any other code wraps the owner, as a
 * ResultCallback, in a new ResultCallback with the label.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.email.ResultCallback;

import cognito.AuthSession;
import cognito.EmailLookupTask;

import j1.c_2;

import registration.RegistrationContext;

public final class SubmitClickListener implements View.OnClickListener {


    public final EditText input;
    public final AuthSession client;
    public final TextView label;
    public final Object owner;
    public final int action;

    /**
     * owner is typed c_2 but cast by action, so it must be a RegistrationContext for 0 and a
     * ResultCallback otherwise, or the click throws ClassCastException.
     */
    public SubmitClickListener(final c_2 owner, final TextView textview, final AuthSession client, final EditText editText, final int action) {
        super();
        this.action = action;
        this.owner = owner;
        this.label = textview;
        this.client = client;
        this.input = editText;
    }

    @Override
    public final void onClick(final View v) {
        switch (this.action) {
            case 0: {
                final RegistrationContext registrationContext = (RegistrationContext)this.owner;
                final PurchaseCallback callback = new PurchaseCallback(registrationContext, this.label);
                final String input = this.input.getText().toString();
                // The click does not wait for the lookup; the text is read once, when the click
                // happens.
                new Thread(new EmailLookupTask(this.client, input, callback)).start();
                break;
            }

            default: {
                final ResultCallback resultCallback = (ResultCallback)this.owner;
                final ResultCallback callback = new ResultCallback(resultCallback, this.label, 27);
                final String input = this.input.getText().toString();
                new Thread(new EmailLookupTask(this.client, input, callback)).start();
                break;
            }
        }
    }
}
