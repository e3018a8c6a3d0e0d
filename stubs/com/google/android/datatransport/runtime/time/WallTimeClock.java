// Stand-in for datatransport's wall clock.
package com.google.android.datatransport.runtime.time;

public class WallTimeClock {
    public long getTime() {
        return System.currentTimeMillis();
    }
}
