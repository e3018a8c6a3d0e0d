// Stand-in for datatransport's client-metrics store interface (implemented by the event store SQLiteEventStore).
package com.google.android.datatransport.runtime.scheduling.persistence;

/**
 * Declares none of the record, load or reset methods of datatransport's interface.
 */
public interface ClientHealthMetricsStore {
}
