// Stand-in for the library class t2.d_2: only the members this app's code uses.
package t2;

public class d_2 {
    public d_2() {
    }
}
