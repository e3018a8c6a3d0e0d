// Stand-in for the library class api.ConnectionEntry: only the members this app's code uses.
package api;

public class ConnectionEntry {
    public void onConnectionFailed(availability.ConnectionResult p0, Object p1) { }
}
