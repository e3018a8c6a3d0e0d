// Stand-in for the library class l1.b_2: only the members this app's code uses.
package l1;

public class b_2 {
    public b_2(int p0) {
    }
}
