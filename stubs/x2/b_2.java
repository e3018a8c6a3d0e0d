// Stand-in for datatransport's encoding exception: a batch that cannot be encoded.
package x2;

public class b_2 extends Exception {
    public b_2(String message) {
        super(message);
    }
}
