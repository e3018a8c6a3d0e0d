// Stand-in for the library class p0.e_2: only the members this app's code uses.
package p0;

public class e_2 {
    public static String d(String p0) { return null; }
    public static void a(String p0, String p1, String p2) { }
    public static void b(String p0, String p1, Exception p2) { }
}
