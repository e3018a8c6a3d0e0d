// Stand-in for androidx.core's ActivityCompat permission request, named n.e_2 in the app's code.
package n;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public class e_2 {
    public static void b(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
