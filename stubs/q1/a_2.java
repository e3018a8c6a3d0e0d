// Stand-in for datatransport's client metrics: dropped-event counts by log source and reason.
package q1;

import java.util.Map;

public class a_2 {
    /** Reason code of a drop whose cause is not known. */
    public static final int e = 0;

    public final Map<String, Map<Integer, Long>> dropped;

    public a_2(Map<String, Map<Integer, Long>> dropped) {
        this.dropped = dropped;
    }
}
