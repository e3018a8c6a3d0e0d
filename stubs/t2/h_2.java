// Stand-in for the library class t2.h_2: only the members this app's code uses.
package t2;

public class h_2 {
}
