// Stand-in for the library class compat.PermissionHelper: only the members this app's code uses.
package compat;

public class PermissionHelper {
    public static int checkSelfPermission(se.tornetra.height.MeasureActivity p0, String p1) { return 0; }
}
