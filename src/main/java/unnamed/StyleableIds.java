/*
 * Holds five constant tables of attribute resource ids, each listed in ascending order. Code that
 * indexes these arrays depends on each value's position. Only the references are final, so writing
 * to an element changes it for every reader.
 */
package unnamed;

public final class StyleableIds {
    public static final int[] listItemAttrs = new int[]{
            16843173, 16843551, 16844359, 2130968641, 2130969444
    };
    public static final int[] progressAttrs = new int[]{
            2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321,
            2130969322
    };
    public static final int[] toolbarAttrs = new int[]{
            16844082, 16844083, 16844095, 16844143, 16844144, 2130969314, 2130969323,
            2130969324, 2130969325, 2130971203
    };
    public static final int[] textAppearanceAttrs = new int[]{
            16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
            16843275, 16844048, 16844049, 16844050, 16844051
    };
    public static final int[] switchAttrs = new int[]{
            16843173, 16844052
    };
}
