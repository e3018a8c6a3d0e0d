// Stand-in for ARCore's install helper: launchFullscreen opens ARCore's fullscreen install screen.
package com.google.ar.core;

import android.app.Activity;
import android.content.Intent;

import billing.InstallParams;

public class InstallHelper {
    public static void launchFullscreen(Activity activity, InstallParams params) {
        activity.startActivity(new Intent().setClassName(activity, "com.google.ar.core.InstallActivity"));
    }
}
