// Stand-in for the library class q1.a_2: only the members this app's code uses.
package q1;

public class a_2 {
    public static int e;
}
