// Stand-in for the library class com.google.ar.core.Anchor: only the members this app's code uses.
package com.google.ar.core;

public class Anchor {
    public void detach() { }
}
