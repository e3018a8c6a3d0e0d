// Stand-in for the library class l1.d_2: only the members this app's code uses.
package l1;

public class d_2 {
    public d_2(int p0, java.net.URL p1, long p2) {
    }
}
