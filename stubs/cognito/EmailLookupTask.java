// Stand-in for the library class cognito.EmailLookupTask: only the members this app's code uses.
package cognito;

public class EmailLookupTask implements Runnable {
    public callback.FailureListener callback;
    public void run() { }
    public EmailLookupTask(cognito.AuthSession p0, String p1, callback.FailureListener p2) {
    }
    public cognito.EmailLookupTask.Worker worker;
    public static interface Worker {
        void execute();
    }
}
