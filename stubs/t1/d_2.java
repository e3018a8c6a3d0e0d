// Stand-in for the library class t1.d_2: only the members this app's code uses.
package t1;

public interface d_2 {
}
