// Stand-in for the library class availability.PackageChecker: only the members this app's code uses.
package availability;

public class PackageChecker {
    public static boolean isPackageInstalled(android.content.Context p0) { return false; }
}
