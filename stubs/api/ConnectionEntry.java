// Stand-in for a Play services API connection in the manager: keeps the failure it was told of.
package api;

import com.google.android.gms.common.ConnectionResult;

public class ConnectionEntry {
    public ConnectionResult failure;

    public void onConnectionFailed(ConnectionResult result, Exception cause) {
        this.failure = result;
    }
}
