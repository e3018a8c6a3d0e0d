// Stand-in for datatransport's client metrics: dropped-event counts by log source and reason.
package com.google.android.datatransport.runtime.firebase.transport;

import java.util.Map;

public class ClientMetrics {
    /** Reason code of a drop whose cause is not known. */
    public static final int REASON_UNKNOWN = 0;

    public final Map<String, Map<Integer, Long>> dropped;

    public ClientMetrics(Map<String, Map<Integer, Long>> dropped) {
        this.dropped = dropped;
    }
}
