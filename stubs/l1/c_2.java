// Stand-in for the library class l1.c_2: only the members this app's code uses.
package l1;

public class c_2 {
    public java.net.URL a;
    public Object b;
    public String c;
}
