// Stand-in for datatransport's upload scheduler: keeps the attempt scheduled for each transport
// context; an attempt already scheduled stays unless forced.
package s1;

import java.util.LinkedHashMap;
import java.util.Map;

import n1.i_2;

public class d_2 {
    public final Map<i_2, Integer> scheduled = new LinkedHashMap<>();

    public void a(i_2 context, int attempt, boolean force) {
        if (force || !scheduled.containsKey(context)) {
            scheduled.put(context, attempt);
        }
    }
}
