// Stand-in for the library class p0.f_2: only the members this app's code uses.
package p0;

public class f_2 {
    public f_2(int p0) {
    }
    public String a;
    public String b;
    public Object a() { return null; }
}
