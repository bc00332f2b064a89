/*
 * Exposes one shared constant: a one-element int array holding a single value.
 */
package unnamed;

public final class OrientationAttrs {
    public static final int[] ORIENTATION_ATTRS = {16842948};
}
