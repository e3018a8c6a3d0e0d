// Stand-in for the library class common.ErrorStrings: only the members this app's code uses.
package common;

public class ErrorStrings {
    public static String getErrorMessage(android.app.Activity p0, int p1) { return null; }
}
