// Stand-in for datatransport's SQLite event store: events, their metadata, the transport contexts
// and the dropped-event counts in one SQLite database; c() runs a step in a transaction.
package t1;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class k_2 implements c_2, d_2 {
    public static final k1.b_2 f = new k1.b_2("proto");
    private static final String[] SCHEMA = {
        "CREATE TABLE events (_id INTEGER PRIMARY KEY, log_source TEXT, timestamp_ms INTEGER)",
        "CREATE TABLE event_metadata (event_id INTEGER, name TEXT, value TEXT)",
        "CREATE TABLE transport_contexts (backend_name TEXT, priority INTEGER)",
        "CREATE TABLE log_event_dropped (log_source TEXT, reason INTEGER, events_dropped_count INTEGER)",
    };

    public final v1.b_2 b;
    public final StoreConfig d;
    private final SQLiteDatabase database = SQLiteDatabase.create(null);

    public k_2(v1.b_2 clock, StoreConfig config) {
        this.b = clock;
        this.d = config;
        for (String table : SCHEMA) {
            database.execSQL(table);
        }
    }

    public SQLiteDatabase a() {
        return database;
    }

    public Object c(i_2 step) {
        database.beginTransaction();
        try {
            Object result = step.apply(database);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    public static Object g(Cursor cursor, i_2 reader) {
        try {
            return reader.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public static class StoreConfig {
        public final long d;

        public StoreConfig(long keepMillis) {
            this.d = keepMillis;
        }
    }
}
