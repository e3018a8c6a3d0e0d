// Stand-in for the library class a2.b0_2: only the members this app's code uses.
package a2;

public class b0_2 {
    public static a2.b0_2 a;
}
