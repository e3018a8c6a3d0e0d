// Stand-in for Play services' version constant (read only to load the class).
package common;

public class GmsConstants {
    public static int value;
}
