// Stand-in for datatransport's event metadata entry: a name and its value.
package t1;

public class j_2 {
    public final String name;
    public final String value;

    public j_2(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
