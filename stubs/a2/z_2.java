// Stand-in for the Play services API manager's message (a registration task with its client),
// named a2.z_2 in the app's code.
package a2;

import com.google.android.gms.location.FusedLocationProviderClient;

public class z_2 {
    final g0_2 task;

    public z_2(g0_2 task, int sequence, FusedLocationProviderClient client) {
        this.task = task;
    }
}
