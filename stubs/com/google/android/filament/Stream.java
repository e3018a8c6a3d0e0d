// Stand-in for the library class com.google.android.filament.Stream: only the members this app's code uses.
package com.google.android.filament;

public class Stream {
}
