/*
 * Holds one unique object that can serve, by identity, as a marker distinct from every other
 * value, null included.
 */
package unnamed;

public final class NoValueSentinel {
    public static final Object NO_VALUE = new Object();
}
