// Stand-in for the library class x2.b_2: only the members this app's code uses.
package x2;

public class b_2 extends Exception {
}
