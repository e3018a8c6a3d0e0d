// Stands in for the AWS Cognito user pool: a sign-in service kept in memory. It records sign-ups
// (an address signs up once) and accepts a verification code only when a test's own call has set it.
package cognito;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import se.tornetra.height.GuestActivity;

public class CognitoClient {
    private static final Map<String, Map<String, String>> users = new ConcurrentHashMap<>();
    private static final Map<String, String> codes = new ConcurrentHashMap<>();

    final Context context;

    public CognitoClient(GuestActivity activity) {
        this.context = activity;
    }

    public AuthSession createSession(String email) {
        return new AuthSession(context, email);
    }

    /** Makes the service accept this code, and no other, for the address. */
    public static void setVerificationCode(String email, String code) {
        codes.put(email, code);
    }

    static void signUp(String email, Map<String, String> attributes) {
        if (users.putIfAbsent(email, new HashMap<>(attributes)) != null) {
            throw new IllegalStateException("An account with the given email already exists.");
        }
    }

    static boolean isSignedUp(String email) {
        return users.containsKey(email);
    }

    static boolean accepts(String email, String code) {
        return code.equals(codes.get(email));
    }
}
