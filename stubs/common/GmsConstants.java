// Stand-in for the library class common.GmsConstants: only the members this app's code uses.
package common;

public class GmsConstants {
    public static int value;
}
