// Stand-in for the library class t1.k_2: only the members this app's code uses.
package t1;

public class k_2 implements t1.c_2, t1.d_2 {
    public v1.b_2 b;
    public t1.k_2.StoreConfig d;
    public static k1.b_2 f;
    public android.database.sqlite.SQLiteDatabase a() { return null; }
    public Object c(Object p0) { return null; }
    public static Object g(android.database.Cursor p0, r1.b_2 p1) { return null; }
    public static class StoreConfig {
        public long d;
    }
}
