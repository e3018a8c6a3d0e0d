// Stand-in for androidx.core's ContextCompat permission check, named compat.PermissionHelper in the app's code.
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class PermissionHelper {
    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
