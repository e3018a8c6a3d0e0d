// Stand-in for the library class cognito.CognitoClient: only the members this app's code uses.
package cognito;

public class CognitoClient {
    public cognito.AuthSession createSession(String p0) { return null; }
    public CognitoClient(se.tornetra.height.GuestActivity p0) {
    }
}
