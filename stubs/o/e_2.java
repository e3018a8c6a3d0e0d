// Stand-in for the library class o.e_2: only the members this app's code uses.
package o;

public class e_2 {
    public static int a(se.tornetra.height.MeasureActivity p0, String p1) { return 0; }
}
