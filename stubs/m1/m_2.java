// Stand-in for the library class m1.m_2: only the members this app's code uses.
package m1;

public class m_2 {
    public static m1.m_2 a(java.io.BufferedReader p0) { return null; }
    public long a;
}
