// Stand-in for Play services' listener of a resolved value.
package api;

public interface ValueListener {
}
