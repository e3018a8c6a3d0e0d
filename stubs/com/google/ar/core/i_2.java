// Stand-in for ARCore's camera-device callback wrapper; its static value is read to load the class.
package com.google.ar.core;

public class i_2 {
    public static int d;
}
