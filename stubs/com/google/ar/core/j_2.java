// Stand-in for the library class com.google.ar.core.j_2: only the members this app's code uses.
package com.google.ar.core;

public class j_2 {
    public static int d;
}
