// Stand-in for the library class n1.i_2: only the members this app's code uses.
package n1;

public class i_2 {
}
