// Stand-in for the location client's register call, named app.email.v_2 in the app's code: it asks
// Android's LocationManager for GPS updates, delivered to the held listener on its looper.
package app.email;

import android.location.LocationListener;
import android.location.LocationManager;

import com.google.android.gms.common.api.internal.ListenerHolder;
import b2.i0_2;
import l2.k_2;
import com.google.android.gms.location.FusedLocationProviderClient;

public class v_2 implements Runnable {
    private final FusedLocationProviderClient client;
    private final ListenerHolder holder;

    public v_2(FusedLocationProviderClient client, i0_2 unregister, LocationListener listener, k_2 request, ListenerHolder holder) {
        this.client = client;
        this.holder = holder;
    }

    @Override
    public void run() {
        client.context.getSystemService(LocationManager.class)
                .requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, holder.listener, holder.looper);
    }
}
