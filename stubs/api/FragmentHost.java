// Stand-in for the library class api.FragmentHost: only the members this app's code uses.
package api;

public class FragmentHost {
    public void startActivityForResult(android.content.Intent p0, int p1) { }
}
