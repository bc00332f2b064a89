/*
 * Exposes one public int array of three attribute identifiers.
 */
package unnamed;

/* Styleable attribute ids. */
public final class ThemeAttributes {

    public static final int[] ATTRIBUTES = {2130969625, 2130971238, 2130971242};
}
