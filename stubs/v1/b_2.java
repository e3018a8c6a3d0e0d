// Stand-in for the library class v1.b_2: only the members this app's code uses.
package v1;

public class b_2 {
    public long a() { return 0; }
}
