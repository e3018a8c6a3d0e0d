// Stand-in for the executor's failure logger: writes to Android's Log.
package executor;

import android.util.Log;

public class ExecutorLogger {
    public static void logFailure(String tag, String message, Exception error) {
        Log.e(tag, message, error);
    }
}
