// Stand-in for the library class j1.f_2: only the members this app's code uses.
package j1;

public class f_2 {
    public int a;
    public String c;
}
