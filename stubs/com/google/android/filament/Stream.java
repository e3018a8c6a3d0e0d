// Stand-in for Filament's Stream: a camera stream resource, known by identity (no native side).
package com.google.android.filament;

public class Stream {
}
