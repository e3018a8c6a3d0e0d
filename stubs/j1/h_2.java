// Stand-in for the library class j1.h_2: only the members this app's code uses.
package j1;

public interface h_2 {
    void d(j1.f_2 p0);
}
