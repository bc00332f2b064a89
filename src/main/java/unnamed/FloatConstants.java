package unnamed;

/**
 * Shared float constants for zero and one.
 */
public final class FloatConstants {
    public static final float ONE = ((float) 1.0);
    public static final float ZERO = ((float) 0.0);
}
