// Stand-in for the library class t1.i_2: only the members this app's code uses.
package t1;

public interface i_2 {
    Object apply(Object p0);
}
