package util;

public class Strings {
    public static String format(String p0, java.util.concurrent.Future p1) { return null; }
}
