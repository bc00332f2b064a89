package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

import java.io.Serializable;

/**
 * Data class that holds information about visual styling of any TextView.
 */
public final class TextStyle implements Serializable {
    /**
     * Unset markers: size -1, color and hintColor Integer.MAX_VALUE, hint "". applyTo skips each
     * of these, so a color equal to Integer.MAX_VALUE can never be applied through this class.
     */
    public final int fontResource;
    public final String fontAssetsPath;
    public final int style;
    public final int size;
    public final int color;
    public final String hint;
    public final int hintColor;
    public final Typeface defaultFont;

    /**
     * Create new instance of [TextStyle].
     *
     * @param fontResource Extra parameter used for storing a font resource directly.
     * @param fontAssetsPath Extra parameter used for storing a path to a  font asset.
     * @param style Font style to apply.
     * @param size Text size to apply.
     * @param color Text color to apply.
     * @param hint Text hint to apply.
     * @param hintColor Text hint color to apply.
     * @param defaultFont Font used as a fallback.
     */
    public TextStyle(int fontResource, String fontAssetsPath, int style, int size, int color, String hint, int hintColor, Typeface defaultFont) {
        // hint and defaultFont must be non-null; fontAssetsPath may be null.
        Intrinsics.checkNotNullParameter(hint, "hint");
        Intrinsics.checkNotNullParameter(defaultFont, "defaultFont");
        this.fontResource = fontResource;
        this.fontAssetsPath = fontAssetsPath;
        this.style = style;
        this.size = size;
        this.color = color;
        this.hint = hint;
        this.hintColor = hintColor;
        this.defaultFont = defaultFont;

    }

    public TextStyle() {
        // Every field holds its unset marker, so applyTo on this instance changes only the font.
        this(-1, null, 0, -1, Integer.MAX_VALUE, "", Integer.MAX_VALUE, Typeface.DEFAULT);
    }

    /**
     * Applies this style to the given [TextView] target.
     *
     * @param textView The view to apply the style to.
     */
    public final void applyTo(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        // The font loader comes from the shared delegate. It is read before any attribute is set.
        PropertyRef<Object> fontLoaderDelegate = FontsHolder.delegatedProperties[0];
        FontsHolder holder = FontsHolder.INSTANCE;
        FontLoader fontLoader = (FontLoader) FontsHolder.fontsDelegate.getValue(holder, fontLoaderDelegate);
        if (size != -1) {
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so size is in pixels. For example, 42 sets 42
            // px.
            textView.setTextSize(0, (float) size);
        }
        if (color != Integer.MAX_VALUE) {
            textView.setTextColor(color);
        }
        if (!Intrinsics.areEqual(hint, "")) {
            textView.setHint(hint);
        }
        if (hintColor != Integer.MAX_VALUE) {
            textView.setHintTextColor(hintColor);
        }
        // The font is always applied, last, with defaultFont as the fallback.
        fontLoader.applyStyle(this, textView, defaultFont);
    }

    /**
     * Compares all eight fields. hashCode covers the same fields, so the two must change together.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextStyle)) {
            return false;
        }
        TextStyle otherStyle = (TextStyle) other;
        if (fontResource != otherStyle.fontResource) {
            return false;
        }
        if (!Intrinsics.areEqual(fontAssetsPath, otherStyle.fontAssetsPath)) {
            return false;
        }
        if (this.style != otherStyle.style) {
            return false;
        }
        if (this.size != otherStyle.size) {
            return false;
        }
        if (this.color != otherStyle.color) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hint, otherStyle.hint)) {
            return false;
        }
        if (this.hintColor != otherStyle.hintColor) {
            return false;
        }
        if (!Intrinsics.areEqual(this.defaultFont, otherStyle.defaultFont)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard multiply-by-31 chain. A null fontAssetsPath contributes 0.
        int result = Integer.hashCode(fontResource) * 31;
        int withPath = (result + (fontAssetsPath == null ? 0 : fontAssetsPath.hashCode())) * 31;
        int withStyle = HashHelper.mix(style, withPath, 31);
        int withSize = HashHelper.mix(size, withStyle, 31);
        int withColor = HashHelper.mix(color, withSize, 31);
        int withHint = StringHashHelper.mix(hint, withColor, 31);
        int withHintColor = HashHelper.mix(hintColor, withHint, 31);
        return defaultFont.hashCode() + withHintColor;
    }

    @Override
    public final String toString() {
        return "TextStyle(fontResource=" + fontResource + ", fontAssetsPath=" + fontAssetsPath + ", style=" + style + ", size=" + size + ", color=" + color
                + ", hint=" + hint + ", hintColor=" + hintColor + ", defaultFont=" + defaultFont + ")";
    }
}
