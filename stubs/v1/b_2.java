// Stand-in for datatransport's wall clock.
package v1;

public class b_2 {
    public long a() {
        return System.currentTimeMillis();
    }
}
