// Stand-in for datatransport's event metadata entry: a name and its value.
package com.google.android.datatransport.runtime.scheduling.persistence;

public class Metadata {
    public final String name;
    public final String value;

    public Metadata(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
