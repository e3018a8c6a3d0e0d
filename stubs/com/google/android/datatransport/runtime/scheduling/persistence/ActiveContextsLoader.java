// Stand-in for a datatransport step chosen by kind; kind 2 loads the transport contexts of the
// event store.
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import com.google.android.datatransport.runtime.TransportContext;

public class ActiveContextsLoader implements SQLiteEventStore.Function {
    public final int kind;

    public ActiveContextsLoader(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        List<TransportContext> contexts = new ArrayList<>();
        // Lists every transport_contexts row whatever kind is, while datatransport's store lists
        // only contexts with events waiting.
        try (Cursor rows = ((SQLiteDatabase) input).query("transport_contexts",
                new String[] {"backend_name", "priority"}, null, null, null, null, null)) {
            while (rows.moveToNext()) {
                contexts.add(new TransportContext(rows.getString(0), rows.getInt(1)));
            }
        }
        return contexts;
    }
}
