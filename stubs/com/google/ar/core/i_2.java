// Stand-in for the library class com.google.ar.core.i_2: only the members this app's code uses.
package com.google.ar.core;

public class i_2 {
    public static int d;
}
