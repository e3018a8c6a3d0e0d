// Stand-in for the library class cognito.AuthResult: only the members this app's code uses.
package cognito;

public class AuthResult {
}
