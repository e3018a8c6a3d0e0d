// Stand-in for datatransport's upload scheduler: keeps the attempt scheduled for each transport
// context; an attempt already scheduled stays unless forced.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.android.datatransport.runtime.TransportContext;

public class WorkScheduler {
    public final Map<TransportContext, Integer> scheduled = new LinkedHashMap<>();

    /**
     * Only records the attempt in this map; datatransport's schedulers set a JobScheduler job or
     * an alarm.
     */
    public void schedule(TransportContext context, int attempt, boolean force) {
        if (force || !scheduled.containsKey(context)) {
            scheduled.put(context, attempt);
        }
    }
}
