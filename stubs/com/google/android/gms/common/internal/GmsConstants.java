// Stand-in for Play services' version constant (read only to load the class).
package com.google.android.gms.common.internal;

public class GmsConstants {
    public static int versionCode;
}
