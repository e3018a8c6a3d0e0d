// Stand-in for the library class compat.ViewTagRegistry: only the members this app's code uses.
package compat;

public class ViewTagRegistry {
    public static java.util.WeakHashMap tags;
}
