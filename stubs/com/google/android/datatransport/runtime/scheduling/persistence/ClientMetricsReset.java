// Stand-in for the event store's step that clears the dropped-event counts once they are reported.
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.sqlite.SQLiteDatabase;

public class ClientMetricsReset implements SQLiteEventStore.Function {
    public ClientMetricsReset(SQLiteEventStore store, int kind) {
    }

    /**
     * Clears the counts only; datatransport also stores the reset time as the start of the next
     * metrics window.
     */
    @Override
    public Object apply(Object input) {
        ((SQLiteDatabase) input).delete("log_event_dropped", null, null);
        return null;
    }
}
