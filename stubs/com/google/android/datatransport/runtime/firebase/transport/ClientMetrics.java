// Stand-in for datatransport's client metrics: dropped-event counts by log source and reason.
package com.google.android.datatransport.runtime.firebase.transport;

import java.util.Map;

public class ClientMetrics {
    public final Map<String, Map<Integer, Long>> dropped;

    public ClientMetrics(Map<String, Map<Integer, Long>> dropped) {
        this.dropped = dropped;
    }
}
