// Stand-in for the library class permission.PermissionResultListener: only the members this app's code uses.
package permission;

public interface PermissionResultListener {
    void onRequestPermissionsResult(int p0, String[] p1, int[] p2);
}
