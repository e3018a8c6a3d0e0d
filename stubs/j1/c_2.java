// Stand-in for the library class j1.c_2: only the members this app's code uses.
package j1;

public interface c_2 {
    void c(j1.f_2 p0);
    void e();
}
