// Stand-in for the library class o2.b_2: only the members this app's code uses.
package o2;

public class b_2 {
    public se.tornetra.height.MainActivity b;
}
