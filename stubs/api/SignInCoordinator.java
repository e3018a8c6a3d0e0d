// Stand-in for the library class api.SignInCoordinator: only the members this app's code uses.
package api;

public class SignInCoordinator {
    public static logging.LogTag DEFAULT_TAG;
    public state.ConnectionState connectionState;
    public java.util.Set scopes;
    public api.SignInCoordinator.SignInClient signInClient;
    public static interface SignInClient {
        void disconnect();
    }
}
