// Stand-in for the library class state.ConnectionState: only the members this app's code uses.
package state;

public class ConnectionState {
    public api.ClientMap manager;
    public api.ApiKey apiKey;
    public app.sync.ListenerRegistry client;
    public common.AccountAccessor accountAccessor;
    public java.util.Set scopes;
    public boolean readyForService;
    public void reportFailure(availability.ConnectionResult p0) { }
}
