// Stand-in for the library class availability.ConnectionResult: only the members this app's code uses.
package availability;

public class ConnectionResult {
    public ConnectionResult(int p0) {
    }
    public int errorCode;
    public android.app.PendingIntent resolution;
}
