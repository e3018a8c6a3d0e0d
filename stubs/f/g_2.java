// Stand-in for datatransport's client-metrics builder.
package f;

import java.util.Collections;
import java.util.Map;

import q1.a_2;

public class g_2 {
    public a_2 build(Map<String, Map<Integer, Long>> dropped) {
        return new a_2(Collections.unmodifiableMap(dropped));
    }
}
