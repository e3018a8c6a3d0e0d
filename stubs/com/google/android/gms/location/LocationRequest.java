// Stand-in for the library class com.google.android.gms.location.LocationRequest: only the members this app's code uses.
package com.google.android.gms.location;

public class LocationRequest {
}
