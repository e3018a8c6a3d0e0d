// Stand-in for the library class l2.k_2: only the members this app's code uses.
package l2;

public class k_2 {
    public k_2(com.google.android.gms.location.LocationRequest p0, Object p1, Object p2, boolean p3, boolean p4, boolean p5, Object p6, boolean p7, boolean p8, Object p9, long p10) {
    }
    public static Object l;
}
