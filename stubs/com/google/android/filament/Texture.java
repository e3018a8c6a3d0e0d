// Stand-in for the library class com.google.android.filament.Texture: only the members this app's code uses.
package com.google.android.filament;

public class Texture {
}
