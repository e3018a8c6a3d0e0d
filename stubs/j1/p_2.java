// Stand-in for the library class j1.p_2: only the members this app's code uses.
package j1;

public class p_2 {
    public p_2(d.m0_2 p0) {
    }
}
