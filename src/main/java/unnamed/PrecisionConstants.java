/*
 * Holds a single int constant that is set to zero when the class loads.
 */
package unnamed;

public final class PrecisionConstants {
    public static final int ZERO;

    static {
        ZERO = 0;
        Math.pow(10.0, 6.0);
    }
}
