// Stand-in for the library class api.ApiKey: only the members this app's code uses.
package api;

public class ApiKey {
}
