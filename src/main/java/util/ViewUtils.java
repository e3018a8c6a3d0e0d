package util;

public class ViewUtils {
    public static double toFeet(double meters) { return meters / 0.3048; }
    public static android.view.View findViewByClass(android.widget.TableRow p0, Class<? extends android.view.View> p1, String p2) { return null; }
}
