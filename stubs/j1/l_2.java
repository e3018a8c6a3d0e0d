// Stand-in for the library class j1.l_2: only the members this app's code uses.
package j1;

public class l_2 {
    public j1.j_2 a() { return null; }
}
