// Stand-in for the library class cognito.AuthSession: only the members this app's code uses.
package cognito;

public class AuthSession {
    public android.content.Context context;
    public static cognito.AuthResultHolder fetchResult(cognito.AuthSession p0) { return null; }
}
