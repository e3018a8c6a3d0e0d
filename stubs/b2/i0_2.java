// Stand-in for the location client's unregister call, named b2.i0_2 in the app's code; the app never
// removes its location updates, so nothing calls it.
package b2;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.FusedLocationProviderClient;

public class i0_2 {
    public i0_2(FusedLocationProviderClient client, ListenerHolder holder) {
    }
}
