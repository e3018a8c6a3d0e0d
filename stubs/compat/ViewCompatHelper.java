// Stand-in for the library class compat.ViewCompatHelper: only the members this app's code uses.
package compat;

public class ViewCompatHelper {
    public static void postOnAnimation(android.view.View p0, androidx.activity.e_2 p1) { }
}
