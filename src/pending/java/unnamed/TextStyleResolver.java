/*
 * Overlays an ImageStyle onto a TextStyle: each property the style sets replaces the text style's
 * value, each unset one keeps it, and the merged values go to TextStyle.copy.
 */
package unnamed;

import android.content.Context;

public final class TextStyleResolver {
    public static final TextStyle resolveTextStyle(TextStyle textStyle, ImageStyle style, Context context, boolean underline) {

        // The color is resolved with the underline flag; when that yields nothing the text style's
        // own color is kept.
        ColorValue sgColor = Colors.resolve(style.color, underline);

        long newColor = sgColor == null ? textStyle.getColor()  : sgColor.value;
        BaseStyle ts = textStyle.base;

        Double height = style.lineHeight;
        // Line height, font weight and letter spacing taken from the style are all converted
        // through CursorUtil.toSp.
        long newLH = height == null ? ts.lineHeight : CursorUtil.toSp(height);

        FontDefaults tr = textStyle.fontDefaults;

        Double weight = style.fontWeight;
        long newFW = weight == null ? tr.fontWeight : CursorUtil.toSp(weight);

        FontFamilyRef family = StyleMappers.fontFamilyOf(style);

        FontFamilyRef newFF = family == null ? tr.fontFamily : family;

        ShadowValue shadowValue = StyleMappers.shadowOf(style, context);
        ShadowValue newSV = shadowValue == null ? ts.shadow : shadowValue;
        Double spacing = style.letterSpacing;
        long newLS = spacing == null ? ts.letterSpacing : CursorUtil.toSp(spacing);

        TextDecorationValue newTD = StyleMappers.textDecorationOf(style);

        return TextStyle.copy(16613208, newColor, newLH, newLS, newFW, null, textStyle, newSV, newTD == null ? ts.textDecoration : newTD, newFF);
    }
}
