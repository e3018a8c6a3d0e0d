// Stand-in for the library class cognito.AuthResultHolder: only the members this app's code uses.
package cognito;

public class AuthResultHolder {
    public cognito.AuthResult result;
}
