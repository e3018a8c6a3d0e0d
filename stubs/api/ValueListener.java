// Stand-in for the library class api.ValueListener: only the members this app's code uses.
package api;

public interface ValueListener {
}
