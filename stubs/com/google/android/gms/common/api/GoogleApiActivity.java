// Stand-in for the library class com.google.android.gms.common.api.GoogleApiActivity: only the members this app's code uses.
package com.google.android.gms.common.api;

public class GoogleApiActivity {
}
