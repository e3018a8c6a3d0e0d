// Stand-in for Play services' GoogleApiAvailability: the screen that resolves an error code (the
// store page when Play services is missing or old, its settings when turned off) and the error
// dialogs.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.google.android.gms.common.api.internal.ErrorLifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;
import com.google.android.gms.common.internal.ConnectionErrorMessages;
import se.tornetra.height.R;

public class GoogleApiAvailability {
    private static final String PACKAGE = "com.google.android.gms";

    public Intent getErrorResolutionIntent(int errorCode, Activity activity, String tag) {
        if (errorCode == 3) {
            return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", PACKAGE, null));
        }
        return errorCode == 1 || errorCode == 2
                ? new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + PACKAGE)) : null;
    }

    public void showErrorDialogFragment(Activity activity, LifecycleFragment host, int errorCode, ErrorLifecycleCallback callback) {
        Intent resolution = getErrorResolutionIntent(errorCode, activity, "d");
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage(ConnectionErrorMessages.getErrorMessage(activity, errorCode))
                .setPositiveButton(R.string.gms_fix, (shown, button) -> host.startActivityForResult(resolution, 2))
                .create();
        showDialog(activity, dialog, "GooglePlayServicesErrorDialog", callback);
    }

    public static void showDialog(Activity activity, AlertDialog dialog, String tag, ErrorLifecycleCallback callback) {
        // Only shows the dialog, leaving tag and callback unused; Play services hosts it in a
        // dialog fragment under the tag and passes a cancel to the callback.
        dialog.show();
    }
}
