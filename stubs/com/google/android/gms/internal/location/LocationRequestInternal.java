// Stand-in for the Play services location request wrapper.
package com.google.android.gms.internal.location;

import com.google.android.gms.location.LocationRequest;

public class LocationRequestInternal {
    public static final Object DEFAULT_CLIENTS = null;

    /**
     * Ignores every argument, whereas Play services' wrapper keeps the request and its options.
     */
    public LocationRequestInternal(LocationRequest request, Object clients, Object tag, boolean hideFromAppOps, boolean forceCoarseLocation,
               boolean exemptFromBackgroundThrottle, Object moduleId, boolean bypass, boolean waitForAccurateLocation,
               Object contextAttributionTag, long maxUpdateAgeMillis) {
    }
}
