// Stands in for the Cognito code-delivery details: the app only passes them on.
package cognito;

public class AuthResult {
}
