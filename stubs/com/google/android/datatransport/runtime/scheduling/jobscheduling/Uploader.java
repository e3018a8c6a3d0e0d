// Stand-in for datatransport's uploader: it works on the event store.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

public class Uploader {
    public final SQLiteEventStore clientHealthMetricsStore;

    public Uploader(SQLiteEventStore store) {
        this.clientHealthMetricsStore = store;
    }
}
