// Stand-in for the library class s1.k_2: only the members this app's code uses.
package s1;

public class k_2 {
    public t1.k_2 i;
}
