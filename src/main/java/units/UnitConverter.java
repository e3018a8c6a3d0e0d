/*
 * Converts metres to feet by dividing by 0.3048, the metres in one foot, so 1 m gives about 3.28
 * ft.
 */
package units;

/**
 * Converts metres to feet.
 */
public class UnitConverter {
    public static double toFeet(double metres) {
        return metres / 0.3048;
    }
}
