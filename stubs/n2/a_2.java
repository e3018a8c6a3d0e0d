// Stand-in for the library class n2.a_2: only the members this app's code uses.
package n2;

public class a_2 {
    public a2.d_2 h;
}
