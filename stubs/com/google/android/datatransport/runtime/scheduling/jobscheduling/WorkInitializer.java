// Stand-in for datatransport's work initializer: the event store and the scheduler it fills.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

public class WorkInitializer {
    public final SQLiteEventStore store;
    public final WorkScheduler scheduler;

    public WorkInitializer(SQLiteEventStore store, WorkScheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }
}
