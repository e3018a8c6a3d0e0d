// Stand-in for the event store's clean-up step: events older than the cut-off are counted as
// dropped for their log source (reason 1: too old) and deleted; the result is how many went.
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.sqlite.SQLiteDatabase;

public class OldEventsCleanUp implements SQLiteEventStore.Function {
    private final long cutoffMillis;

    public OldEventsCleanUp(SQLiteEventStore store, long cutoffMillis) {
        this.cutoffMillis = cutoffMillis;
    }

    @Override
    public Object apply(Object input) {
        SQLiteDatabase database = (SQLiteDatabase) input;
        String[] cutoff = {String.valueOf(cutoffMillis)};
        // Each run appends rows instead of adding to the count already kept for a source and
        // reason, as datatransport does.
        database.execSQL("INSERT INTO log_event_dropped (log_source, reason, events_dropped_count)"
                + " SELECT log_source, 1, COUNT(*) FROM events WHERE timestamp_ms < ? GROUP BY log_source", cutoff);
        return database.delete("events", "timestamp_ms < ?", cutoff);
    }
}
