/*
 * Exposes one shared static array of four integer attribute values.
 */
package unnamed;

public final class ThemeAttributes2 {
    public static final int[] attrs = {2130968842, 2130968843, 2130968844, 2130968845};
}
