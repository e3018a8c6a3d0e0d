// Stand-in for Filament's Texture: a renderer resource, known by identity (no native side).
package com.google.android.filament;

public class Texture {
}
