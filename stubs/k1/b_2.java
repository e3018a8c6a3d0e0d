// Stand-in for datatransport's payload encoding: its name.
package k1;

public class b_2 {
    public final String name;

    public b_2(String name) {
        this.name = name;
    }
}
