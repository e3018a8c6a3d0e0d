// Stands in for the Cognito sign-up task: signs the address up at the service (CognitoClient) and
// hands the outcome to the app's sign-up handler (CallbackTask 8) on the main thread.
package cognito;

import android.os.Handler;

import androidx.lifecycle.v_2;

import app.email.CallbackTask;

import registration.RegistrationContext;

public class CognitoRegisterTask implements Runnable {
    public final RegistrationContext registrationContext;
    private final CognitoClient client;
    private final String email;
    private final v_2 attributes;

    public CognitoRegisterTask(CognitoClient client, String email, v_2 attributes, RegistrationContext registrationContext) {
        this.client = client;
        this.email = email;
        this.attributes = attributes;
        this.registrationContext = registrationContext;
    }

    @Override
    public void run() {
        Exception failure = null;
        try {
            CognitoClient.signUp(email, attributes.b);
        } catch (IllegalStateException alreadySignedUp) {
            failure = alreadySignedUp;
        }
        // The app's only sign-up handler takes both outcomes: it asks for the code and shows the code form.
        new Handler(client.context.getMainLooper()).post(new CallbackTask(this, 8, failure));
    }
}
