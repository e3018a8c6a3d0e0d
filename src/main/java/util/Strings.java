/*
 * Formats with the root locale, so numbers come out the same whatever the device language: "%.2f"
 * with 1.5 gives 1.50 with a dot.
 */
package util;

import java.util.Locale;

public class Strings {
    /** Fills the template's %s with the value's text. */
    public static String format(String template, Object value) {
        return String.format(Locale.ROOT, template, value);
    }
}
