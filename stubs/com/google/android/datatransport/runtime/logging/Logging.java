// Stand-in for datatransport's logging helper: writes to Android's Log under tags it fits to
// Android's length limit.
package com.google.android.datatransport.runtime.logging;

import android.util.Log;

public class Logging {
    public static String d(String tag) {
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }

    public static void a(String tag, String format, String argument) {
        String logTag = d(tag);
        if (Log.isLoggable(logTag, Log.DEBUG)) {
            Log.d(logTag, String.format(format, argument));
        }
    }

    public static void b(String tag, String message, Exception error) {
        Log.e(d(tag), message, error);
    }
}
