package units;

public class UnitConverter {
    public static double toFeet(double p0) { return 0; }
}
