// Stand-in for the library class f.g_2: only the members this app's code uses.
package f;

public class g_2 {
    public g_2() {
    }
}
