// Stand-in for the library class j1.g_2: only the members this app's code uses.
package j1;

public class g_2 {
    public g_2(int p0) {
    }
    public String b;
}
