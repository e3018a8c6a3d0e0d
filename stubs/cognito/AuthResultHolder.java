// Stands in for the Cognito result of asking for a verification code to be sent.
package cognito;

public class AuthResultHolder {
    public AuthResult result;
}
