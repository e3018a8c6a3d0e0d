package dates;

public class DayComparer {
    public static boolean isSameDay(java.util.Date p0, java.util.Date p1) { return false; }
}
