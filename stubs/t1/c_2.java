// Stand-in for the library class t1.c_2: only the members this app's code uses.
package t1;

public interface c_2 {
}
