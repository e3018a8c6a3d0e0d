// Stand-in for the library class com.google.ar.core.TrackingState: only the members this app's code uses.
package com.google.ar.core;

public enum TrackingState {
    TRACKING;
}
