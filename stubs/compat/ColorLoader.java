// Stand-in for the library class compat.ColorLoader: only the members this app's code uses.
package compat;

public class ColorLoader {
    public static int getColor(se.tornetra.height.TableActivity p0, int p1) { return 0; }
}
