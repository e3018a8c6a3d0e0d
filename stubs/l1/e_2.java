// Stand-in for the library class l1.e_2: only the members this app's code uses.
package l1;

public class e_2 {
    public int g;
    public l1.e_2.Encoder a;
    public static interface Encoder {
        void b(Object p0, java.io.BufferedWriter p1) throws x2.b_2;
    }
}
