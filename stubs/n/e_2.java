// Stand-in for the library class n.e_2: only the members this app's code uses.
package n;

public class e_2 {
    public static void b(se.tornetra.height.MeasureActivity p0, String[] p1, int p2) { }
}
