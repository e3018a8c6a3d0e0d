// Stand-in for the library class s1.m_2: only the members this app's code uses.
package s1;

public class m_2 {
    public t1.k_2 b;
    public s1.d_2 c;
}
