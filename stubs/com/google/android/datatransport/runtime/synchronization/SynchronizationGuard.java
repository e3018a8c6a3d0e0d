// Stand-in for datatransport's synchronization guard's critical section: execute() runs it.
package com.google.android.datatransport.runtime.synchronization;

/**
 * Declares no runCriticalSection, unlike datatransport's guard.
 */
public interface SynchronizationGuard {
    interface CriticalSection {
        Object execute();
    }
}
