// Stand-in for Play services' ApiKey: names one API in the manager's connection map.
package api;

public class ApiKey {
    public final String api;

    public ApiKey(String api) {
        this.api = api;
    }
}
