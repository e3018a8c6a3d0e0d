/*
 * Delegates to DateUtils.isSameDay, which uses the default time zone and throws
 * IllegalArgumentException on a null date.
 */
package dates;

import java.util.Date;

import org.apache.commons.lang3.time.DateUtils;

/**
 * Tells whether two dates fall on the same calendar day.
 */
public class DayComparer {
    public static boolean isSameDay(Date first, Date second) {
        return DateUtils.isSameDay(first, second);
    }
}
