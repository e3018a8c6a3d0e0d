// Stand-in for the library class compat.ActivityRecreator: only the members this app's code uses.
package compat;

public class ActivityRecreator {
    public static java.lang.reflect.Method stopWithReason;
    public static java.lang.reflect.Method stopWithoutReason;
}
