// Stand-in for the library class x.e_2: only the members this app's code uses.
package x;

public interface e_2 {
    void c(android.net.Uri p0);
    void b(android.os.Bundle p0);
    Object a();
}
