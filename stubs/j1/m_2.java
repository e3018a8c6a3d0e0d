// Stand-in for the library class j1.m_2: only the members this app's code uses.
package j1;

public interface m_2 {
    void b(j1.f_2 p0, app.email.b0_2 p1);
}
