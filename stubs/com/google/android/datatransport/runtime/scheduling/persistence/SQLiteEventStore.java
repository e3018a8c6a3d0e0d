// Stand-in for datatransport's SQLite event store: events, their metadata, the transport contexts
// and the dropped-event counts in one SQLite database; inTransaction() runs a step in a transaction.
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.time.WallTimeClock;

public class SQLiteEventStore implements ClientHealthMetricsStore, EventStore {
    private static final String[] SCHEMA = {
        "CREATE TABLE events (_id INTEGER PRIMARY KEY, log_source TEXT, timestamp_ms INTEGER)",
        "CREATE TABLE event_metadata (event_id INTEGER, name TEXT, value TEXT)",
        "CREATE TABLE transport_contexts (backend_name TEXT, priority INTEGER)",
        "CREATE TABLE log_event_dropped (log_source TEXT, reason INTEGER, events_dropped_count INTEGER)",
    };

    public final WallTimeClock wallClock;
    public final StoreConfig config;
    /**
     * An in-memory database made anew for each instance, so nothing outlives the store;
     * datatransport keeps events in a database file with a fuller schema.
     */
    private final SQLiteDatabase database = SQLiteDatabase.create(null);

    public SQLiteEventStore(WallTimeClock clock, StoreConfig config) {
        this.wallClock = clock;
        this.config = config;
        for (String table : SCHEMA) {
            database.execSQL(table);
        }
    }

    public SQLiteDatabase getDb() {
        return database;
    }

    public Object inTransaction(Function step) {
        database.beginTransaction();
        try {
            Object result = step.apply(database);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    public static Object tryWithCursor(Cursor cursor, Function reader) {
        try {
            return reader.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public static class StoreConfig {
        public final long eventCleanUpAge;

        public StoreConfig(long keepMillis) {
            this.eventCleanUpAge = keepMillis;
        }
    }

    // Stand-in for datatransport's store function: one step run on a database or a cursor.
    public interface Function {
        Object apply(Object input);
    }
}
