// Stands in for the Cognito confirm-sign-up task: checks the code at the service, then on the main
// thread runs the callback's onConnected (androidx.activity.e_2 kind 7 through worker) or its
// onFailure (CallbackTask 4).
package cognito;

import android.os.Handler;

import androidx.activity.e_2;

import app.email.CallbackTask;

import callback.FailureListener;

public class EmailLookupTask implements Runnable {
    public final FailureListener callback;
    public final Worker worker;
    private final AuthSession session;
    private final String code;

    public EmailLookupTask(AuthSession session, String code, FailureListener callback) {
        this.session = session;
        this.code = code;
        this.callback = callback;
        this.worker = callback::onConnected;
    }

    @Override
    public void run() {
        Handler handler = new Handler(session.context.getMainLooper());
        try {
            session.confirm(code);
        } catch (IllegalArgumentException refused) {
            handler.post(new CallbackTask(this, 4, refused));
            return;
        }
        handler.post(new e_2(7, this));
    }

    public interface Worker {
        void execute();
    }
}
