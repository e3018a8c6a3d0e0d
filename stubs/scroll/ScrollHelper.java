// Stand-in for the library class scroll.ScrollHelper: only the members this app's code uses.
package scroll;

public class ScrollHelper {
    public static void scrollBy(Object p0, int p1) { }
}
