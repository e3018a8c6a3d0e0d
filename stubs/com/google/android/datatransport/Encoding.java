// Stand-in for datatransport's payload encoding: its name.
package com.google.android.datatransport;

public class Encoding {
    public final String name;

    public Encoding(String name) {
        this.name = name;
    }
}
