/*
 * Exposes one color value, fixed to Color2.Black when the class loads.
 */
package unnamed;

public final class DefaultColors {
    public static final long defaultColor;

    static {
        int flags = Color2.DEFAULT_FLAGS;
        defaultColor = Color2.Black;
    }
}
