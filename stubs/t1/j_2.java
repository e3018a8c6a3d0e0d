// Stand-in for the library class t1.j_2: only the members this app's code uses.
package t1;

public class j_2 {
    public j_2(String p0, String p1) {
    }
}
