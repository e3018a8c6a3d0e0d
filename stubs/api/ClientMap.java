// Stand-in for the library class api.ClientMap: only the members this app's code uses.
package api;

public class ClientMap {
    public java.util.Map<api.ApiKey, api.ConnectionEntry> connections;
}
