// Stand-in for the library class x.p0_2: only the members this app's code uses.
package x;

public class p0_2 {
    public static Object f(android.view.View p0, Object p1) { return null; }
}
