// Stand-in for datatransport's synchronization guard's critical section: c() runs it.
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {
    interface CriticalSection {
        Object c();
    }
}
