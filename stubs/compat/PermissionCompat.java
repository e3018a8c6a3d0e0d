// Stand-in for the library class compat.PermissionCompat: only the members this app's code uses.
package compat;

public class PermissionCompat {
    public static int flags;
}
