/*
 * Holds fixed tables of integer attribute identifiers as public static arrays, each filled once by
 * the static initializer when the class is first loaded. Every array lists its entries in
 * ascending order, and several tables overlap instead of being built from one another.
 */
package unnamed;

public final class AttrIds2 {
    public static final int[] baseAttrs;
    public static final int[] checkAttrs;
    public static final int[] iconAttrs;
    public static final int[] layoutAttrs;
    public static final int[] pressAttrs;
    public static final int[] sliderAttrs;
    public static final int[] tabAttrs;
    public static final int[] tabLayoutAttrs;
    public static final int[] textAttrs;
    public static final int[] viewAttrs;
    public static final int[] widgetAttrs;

    static {
        // tabAttrs and tabLayoutAttrs get identical contents, baseAttrs is textAttrs without its
        // last entry, iconAttrs holds only that last entry, and all six viewAttrs values reappear
        // in both tab tables, so an edit to one copy has to be repeated in the others to keep them
        // in step.
        viewAttrs = new int[]{16843247, 16843248, 16843249, 2130969157, 2130971003, 2130971004};
        layoutAttrs = new int[]{16843250, 16843251, 16843252, 16843253, 16843254, 16843255, 2130969150, 2130969151, 2130969152, 2130969156, 2130969730, 2130969834};
        iconAttrs = new int[]{2130971241};
        textAttrs = new int[]{16842930, 16843256, 2130969222, 2130969223, 2130971241};
        baseAttrs = new int[]{16842930, 16843256, 2130969222, 2130969223};
        widgetAttrs = new int[]{16842754, 16842765, 16842766, 16842994, 16843233, 16843238, 16843240, 16843241, 16843242, 16843243, 16843244, 16843245, 16843246, 16843491, 16844124, 16844129, 2130968637, 2130968639, 2130969143, 2130969146, 2130969204, 2130969208, 2130969331, 2130969363, 2130969368, 2130969401, 2130969440, 2130969457, 2130969746, 2130969779, 2130969915, 2130969974, 2130970001, 2130971002, 2130971151, 2130971268};
        checkAttrs = new int[]{16843239, 2130969392, 2130969747};
        pressAttrs = new int[]{16843039, 16843040, 2130969629, 2130969635};
        sliderAttrs = new int[]{16842994, 16843062, 2130968627, 2130969662, 2130969912, 2130969985, 2130971235};
        tabAttrs = new int[]{16843247, 16843248, 16843249, 16843627, 16843628, 2130969157, 2130971003, 2130971004, 2130971013, 2130971014};
        tabLayoutAttrs = new int[]{16843247, 16843248, 16843249, 16843627, 16843628, 2130969157, 2130971003, 2130971004, 2130971013, 2130971014};
    }
}
