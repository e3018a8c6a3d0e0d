// Stand-in for Play services' GoogleApiActivity, the screen that runs an error resolution (only
// named as an Intent target).
package com.google.android.gms.common.api;

import android.app.Activity;

public class GoogleApiActivity extends Activity {
}
