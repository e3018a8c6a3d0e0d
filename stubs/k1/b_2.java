// Stand-in for the library class k1.b_2: only the members this app's code uses.
package k1;

public class b_2 {
}
