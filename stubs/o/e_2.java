// Stand-in for androidx.core's ContextCompat permission check, named o.e_2 in the app's code.
package o;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class e_2 {
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
