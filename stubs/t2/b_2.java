// Stand-in for the library class t2.b_2: only the members this app's code uses.
package t2;

public interface b_2 {
    void a(t2.h_2 p0);
}
