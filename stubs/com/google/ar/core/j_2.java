// Stand-in for ARCore's capture-session callback wrapper; its static value is read to load the class.
package com.google.ar.core;

public class j_2 {
    public static int d;
}
