/*
 * Shared text defaults: a base TextStyle built from TextStyle.DEFAULT with the default font
 * family, and a composition-local holder whose fallback Typography comes from DefaultFactory.
 */
package unnamed;

public final class Defaults6 {
    public static final TextStyle DEFAULT_STYLE;

    public static final CompositionLocalHolder DEFAULT_CACHE;

    static {
        TextStyle defaultStyle = TextStyle.DEFAULT;
        DEFAULT_STYLE = TextStyle.copyDefault(16252927, 0L, 0L, 0L, 0L, FontFamilies.DEFAULT, defaultStyle, null, null, null);
        DEFAULT_CACHE = new CompositionLocalHolder<>(DefaultFactory.INSTANCE);
    }

    public static final TextStyle withDefaults(TextStyle textStyle, FontFamilyDefaults fontFamilyDefaults) {
        // A font family that is already set wins. Only a style without one is copied with the
        // given defaults.
        if (textStyle.spanStyle.fontFamily != null) {
            return textStyle;
        }
        return TextStyle.copyDefault(16777183, 0L, 0L, 0L, 0L, null, textStyle, fontFamilyDefaults, null, null);
    }
}
