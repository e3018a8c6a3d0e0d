// Stand-in for the library class billing.BroadcastListener: only the members this app's code uses.
package billing;

public class BroadcastListener {
    public void onUpdate(Object p0) { }
}
