// Stand-in for the Play services location request wrapper, named l2.k_2 in the app's code.
package l2;

import com.google.android.gms.location.LocationRequest;

public class k_2 {
    public static final Object l = null;

    public k_2(LocationRequest request, Object clients, Object tag, boolean hideFromAppOps, boolean forceCoarseLocation,
               boolean exemptFromBackgroundThrottle, Object moduleId, boolean bypass, boolean waitForAccurateLocation,
               Object contextAttributionTag, long maxUpdateAgeMillis) {
    }
}
