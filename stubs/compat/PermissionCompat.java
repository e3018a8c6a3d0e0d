// Stand-in for androidx.core's receiver-flag constants (read only to load the class).
package compat;

public class PermissionCompat {
    public static int flags;
}
