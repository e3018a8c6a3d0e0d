/*
 * Checks SQLiteEventStore maintenance run through MultiPurposeWorker, whose first argument picks
 * the job and whose second is the store or a component built on it. insert writes rows straight
 * into the store's tables, so each test controls timestamps, priorities and metadata. The database
 * is closed after every test.
 */
package app.input;

import static org.junit.Assert.*;

import android.content.ContentValues;

import java.util.*;

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.Metadata;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.time.WallTimeClock;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventStoreTest {
    /**
     * The store uses a WallTimeClock and a limit of 86,400,000 ms. The test expects events at
     * timestamps 0 and 1 to be dropped and an event stamped now to be kept.
     */
    private final SQLiteEventStore store = new SQLiteEventStore(new WallTimeClock(), new SQLiteEventStore.StoreConfig(86_400_000L));

    @After
    public void close() {
        store.getDb().close();
    }

    /**
     * Takes alternating column names and values and stores every value in its string form, so
     * numbers such as timestamps are written as text. An odd-length argument list indexes past the
     * end.
     */
    private void insert(String table, Object... columnsAndValues) {
        ContentValues row = new ContentValues();
        for (int i = 0; i < columnsAndValues.length; i += 2) {
            row.put((String) columnsAndValues[i], String.valueOf(columnsAndValues[i + 1]));
        }
        store.getDb().insert(table, null, row);
    }

    /**
     * Reads the drop counts from the ClientMetrics that job 4 returns, keyed by log source, with
     * an inner map from Integer to count.
     */
    private Map<String, Map<Integer, Long>> dropped() {
        return ((ClientMetrics) new MultiPurposeWorker(4, store).execute()).dropped;
    }

    @Test
    public void oldEventsAreDroppedCountedAndTheCountsCleared() {
        insert("events", "log_source", "camera", "timestamp_ms", 0);
        insert("events", "log_source", "camera", "timestamp_ms", 1);
        insert("events", "log_source", "camera", "timestamp_ms", System.currentTimeMillis());

        // Job 2 returns how many events it removed, 2 here, and they are counted under camera as 2
        // against key 1.
        assertEquals(2, new MultiPurposeWorker(2, store).execute());
        assertEquals(Map.of("camera", Map.of(1, 2L)), dropped());

        // Running job 3 on an Uploader over the same store clears the stored counts, so a second
        // read of the metrics is empty.
        new MultiPurposeWorker(3, new Uploader(store)).execute();
        assertTrue(dropped().isEmpty());
    }

    @Test
    public void everyTransportContextIsScheduledForAFirstAttempt() {
        insert("transport_contexts", "backend_name", "cct", "priority", 0);
        insert("transport_contexts", "backend_name", "cct", "priority", 2);
        WorkScheduler scheduler = new WorkScheduler();

        // Both rows share the backend cct but differ in priority. Each is scheduled once, so the
        // scheduler ends with two entries, both set to 1.
        new MultiPurposeWorker(0, new WorkInitializer(store, scheduler)).execute();

        assertEquals(List.of(1, 1), List.copyOf(scheduler.scheduled.values()));
    }

    @Test
    public void metadataRowsAreGroupedByEvent() {
        insert("event_metadata", "event_id", 7, "name", "model", "value", "Pixel");
        insert("event_metadata", "event_id", 7, "name", "os", "value", "35");
        Map<Long, Set<Metadata>> byEvent = new HashMap<>();

        // tryWithCursor feeds the query's cursor to the worker, which groups rows by event_id.
        // Both rows for event 7 land in one set of two Metadata entries.
        SQLiteEventStore.tryWithCursor(store.getDb().query("event_metadata", new String[] {"event_id", "name", "value"},
                null, null, null, null, null), new MultiPurposeWorker(0, byEvent));

        assertEquals(Set.of(7L), byEvent.keySet());
        assertEquals(2, byEvent.get(7L).size());
    }
}
