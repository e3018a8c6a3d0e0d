// Stand-in for the event store's reader of the dropped-event rows: sums them by log source and
// reason and builds the client metrics.
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;

import java.util.HashMap;
import java.util.Map;

import com.google.android.datatransport.runtime.firebase.transport.ClientMetricsBuilder;

public class ClientMetricsReader implements SQLiteEventStore.Function {
    private final Map<String, Map<Integer, Long>> bySource;
    private final ClientMetricsBuilder builder;

    public ClientMetricsReader(SQLiteEventStore store, HashMap bySource, ClientMetricsBuilder builder, int kind) {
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
        // Builds only the dropped counts; datatransport's client metrics also carry a time window
        // and storage metrics.
        return builder.build(bySource);
    }
}
