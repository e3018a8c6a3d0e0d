// Stand-in for datatransport's event-store clean-up interface (implemented by the event store SQLiteEventStore).
package com.google.android.datatransport.runtime.scheduling.persistence;

/**
 * Declares none of datatransport's EventStore methods.
 */
public interface EventStore {
}
