/*
 * Holds one fixed array of attribute resource ids, shared as a static constant.
 */
package unnamed;

public final class ThemeAttributes3 {
    public static final int[] attributeIds = {16842948, 16842987, 16842993, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969460, 2130969884, 2130970015, 2130970031};
}
