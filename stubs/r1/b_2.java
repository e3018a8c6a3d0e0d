// Stand-in for the event store's reader of the dropped-event rows: sums them by log source and
// reason and builds the client metrics.
package r1;

import android.database.Cursor;

import java.util.HashMap;
import java.util.Map;

import f.g_2;

public class b_2 implements t1.i_2 {
    private final Map<String, Map<Integer, Long>> bySource;
    private final g_2 builder;

    public b_2(t1.k_2 store, HashMap bySource, g_2 builder, int kind) {
        this.bySource = bySource;
        this.builder = builder;
    }

    @Override
    public Object apply(Object input) {
        Cursor rows = (Cursor) input;
        while (rows.moveToNext()) {
            bySource.computeIfAbsent(rows.getString(0), source -> new HashMap<>())
                    .merge(rows.getInt(1), rows.getLong(2), Long::sum);
        }
        return builder.build(bySource);
    }
}
