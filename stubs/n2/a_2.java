// Stand-in for the Play services location client (FusedLocationProviderClient), named n2.a_2 in the
// app's code. h is the API manager that runs its calls.
package n2;

import android.content.Context;

import a2.d_2;

public class a_2 {
    public final Context context;
    public final d_2 h = new d_2();

    public a_2(Context context) {
        this.context = context.getApplicationContext();
    }
}
