// Stand-in for the library class executor.ExecutorLogger: only the members this app's code uses.
package executor;

public class ExecutorLogger {
    public static void logFailure(String p0, String p1, Exception p2) { }
}
