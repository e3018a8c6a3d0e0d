// Stand-in for the library class com.google.ar.core.HitResult: only the members this app's code uses.
package com.google.ar.core;

public class HitResult {
    public com.google.ar.core.Anchor createAnchor() { return null; }
}
