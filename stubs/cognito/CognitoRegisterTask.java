// Stand-in for the library class cognito.CognitoRegisterTask: only the members this app's code uses.
package cognito;

public class CognitoRegisterTask implements Runnable {
    public registration.RegistrationContext registrationContext;
    public void run() { }
    public CognitoRegisterTask(cognito.CognitoClient p0, String p1, androidx.lifecycle.v_2 p2, registration.RegistrationContext p3) {
    }
}
