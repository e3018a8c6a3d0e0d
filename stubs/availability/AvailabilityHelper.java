// Stand-in for the library class availability.AvailabilityHelper: only the members this app's code uses.
package availability;

public class AvailabilityHelper {
    public Object getErrorResolutionIntent(int p0, android.app.Activity p1, Object p2) { return null; }
    public void showErrorDialogFragment(android.app.Activity p0, api.FragmentHost p1, int p2, api.ErrorLifecycleCallback p3) { }
    public static void showDialog(android.app.Activity p0, android.app.AlertDialog p1, String p2, api.ErrorLifecycleCallback p3) { }
}
