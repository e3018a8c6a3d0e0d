// Stand-in for Play services' log tag.
package com.google.android.gms.common.logging;

public class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }
}
