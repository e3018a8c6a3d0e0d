// Stand-in for datatransport's client-metrics builder.
package com.google.android.datatransport.runtime.firebase.transport;

import java.util.Collections;
import java.util.Map;

public class ClientMetricsBuilder {
    /**
     * Unlike datatransport's setter-based builder, this takes all drop counts at once and wraps
     * them read-only.
     */
    public ClientMetrics build(Map<String, Map<Integer, Long>> dropped) {
        return new ClientMetrics(Collections.unmodifiableMap(dropped));
    }
}
