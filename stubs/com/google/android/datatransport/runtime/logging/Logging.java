// Stand-in for datatransport's logging helper: writes to Android's Log under tags it fits to
// Android's length limit.
package com.google.android.datatransport.runtime.logging;

import android.util.Log;

public class Logging {
    public static String getTag(String tag) {
        // Unlike datatransport, adds no "TRuntime." prefix, and applies the cut to 23 characters
        // on every API level.
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }

    public static void d(String tag, String format, String argument) {
        String logTag = getTag(tag);
        if (Log.isLoggable(logTag, Log.DEBUG)) {
            Log.d(logTag, String.format(format, argument));
        }
    }

    public static void e(String tag, String message, Exception error) {
        Log.e(getTag(tag), message, error);
    }
}
