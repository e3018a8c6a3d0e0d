// Stand-in for Play services' package check: whether Play services is installed.
package com.google.android.gms.common;

import android.content.Context;
import android.content.pm.PackageManager;

public class PackageChecker {
    public static boolean isPackageInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
