// Stands in for the Cognito user of one address at the service (CognitoClient): asks for the
// verification code to be sent and confirms a code.
package cognito;

import android.content.Context;

public class AuthSession {
    public Context context;
    private final String email;

    AuthSession(Context context, String email) {
        this.context = context;
        this.email = email;
    }

    /** Asks the service to send the verification code; fails for an address that never signed up. */
    public static AuthResultHolder fetchResult(AuthSession session) {
        if (!CognitoClient.isSignedUp(session.email)) {
            throw new IllegalStateException("Username/client id combination not found.");
        }
        AuthResultHolder holder = new AuthResultHolder();
        holder.result = new AuthResult();
        return holder;
    }

    /**
     * Records no confirmation, so the same code passes again; Cognito refuses to confirm a user
     * twice.
     */
    void confirm(String code) {
        if (!CognitoClient.accepts(email, code)) {
            throw new IllegalArgumentException("Invalid verification code provided, please try again.");
        }
    }
}
