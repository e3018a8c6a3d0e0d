// Stand-in for Play services' LocationRequest: the app takes the default request.
package com.google.android.gms.location;

public class LocationRequest {
}
