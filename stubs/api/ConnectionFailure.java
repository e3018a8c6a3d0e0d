// Stand-in for the library class api.ConnectionFailure: only the members this app's code uses.
package api;

public class ConnectionFailure {
    public availability.ConnectionResult result;
    public int clientId;
}
