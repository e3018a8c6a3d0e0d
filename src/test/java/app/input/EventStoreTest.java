package app.input;

import static org.junit.Assert.*;

import android.content.ContentValues;

import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventStoreTest {
    private final t1.k_2 store = new t1.k_2(new v1.b_2(), new t1.k_2.StoreConfig(86_400_000L));

    @After
    public void close() {
        store.a().close();
    }

    private void insert(String table, Object... columnsAndValues) {
        ContentValues row = new ContentValues();
        for (int i = 0; i < columnsAndValues.length; i += 2) {
            row.put((String) columnsAndValues[i], String.valueOf(columnsAndValues[i + 1]));
        }
        store.a().insert(table, null, row);
    }

    private Map<String, Map<Integer, Long>> dropped() {
        return ((q1.a_2) new MultiPurposeWorker(4, store).c()).dropped;
    }

    @Test
    public void oldEventsAreDroppedCountedAndTheCountsCleared() {
        insert("events", "log_source", "camera", "timestamp_ms", 0);
        insert("events", "log_source", "camera", "timestamp_ms", 1);
        insert("events", "log_source", "camera", "timestamp_ms", System.currentTimeMillis());

        assertEquals(2, new MultiPurposeWorker(2, store).c());
        assertEquals(Map.of("camera", Map.of(1, 2L)), dropped());

        new MultiPurposeWorker(3, new s1.k_2(store)).c();
        assertTrue(dropped().isEmpty());
    }

    @Test
    public void everyTransportContextIsScheduledForAFirstAttempt() {
        insert("transport_contexts", "backend_name", "cct", "priority", 0);
        insert("transport_contexts", "backend_name", "cct", "priority", 2);
        s1.d_2 scheduler = new s1.d_2();

        new MultiPurposeWorker(0, new s1.m_2(store, scheduler)).c();

        assertEquals(List.of(1, 1), List.copyOf(scheduler.scheduled.values()));
    }

    @Test
    public void metadataRowsAreGroupedByEvent() {
        insert("event_metadata", "event_id", 7, "name", "model", "value", "Pixel");
        insert("event_metadata", "event_id", 7, "name", "os", "value", "35");
        Map<Long, Set<t1.j_2>> byEvent = new HashMap<>();

        t1.k_2.g(store.a().query("event_metadata", new String[] {"event_id", "name", "value"},
                null, null, null, null, null), new MultiPurposeWorker(0, byEvent));

        assertEquals(Set.of(7L), byEvent.keySet());
        assertEquals(2, byEvent.get(7L).size());
    }
}
