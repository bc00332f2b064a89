/*
 * Builds a fixed set of thirteen text styles, from h1 down to overline, and exposes them as fields
 * with value semantics. The constructor first creates each base style from defaultTextStyle with
 * its own size, letter spacing and weight. It then passes every style through
 * TypographyStyles.withDefaultFontFamily with the shared default family before assigning the
 * fields. equals, hashCode and toString all cover the thirteen fields in declaration order.
 */
package unnamed;

public final class Typography {
    public final TextStyle h1;
    public final TextStyle h2;
    public final TextStyle h3;
    public final TextStyle h4;
    public final TextStyle h5;
    public final TextStyle h6;
    public final TextStyle subtitle1;
    public final TextStyle subtitle2;
    public final TextStyle body1;
    public final TextStyle body2;
    public final TextStyle button;
    public final TextStyle caption;
    public final TextStyle overline;

    public Typography() {
        // The family and base style come from shared statics, so every Typography instance is
        // built from the same inputs.
        FontFamily defaultFontFamily = FontFamilies.defaultFamily;
        TextStyle defaultTextStyle = TypographyStyles.defaultTextStyle;
        // Heading weight is used only for h1 and h2. h6, subtitle2 and button use the emphasis
        // weight, and the other eight styles use the regular weight.
        TextWeight headingWeight = TextWeight.heading;
        // Sizes fall from 96sp for h1 to 10sp for overline. Letter spacing ranges from -1.5 on h1
        // to 1.5 on overline, with button at 1.25.
        TextStyle baseH1 = TextStyle.b(16777081, 0L, TextUnits.spInt(96), TextUnits.spDouble(-1.5), 0L, null, defaultTextStyle, null, headingWeight, null);
        TextStyle baseH2 = TextStyle.b(16777081, 0L, TextUnits.spInt(60), TextUnits.spDouble(-0.5), 0L, null, defaultTextStyle, null, headingWeight, null);
        TextWeight regularWeight = TextWeight.regular;
        TextStyle baseH3 = TextStyle.b(16777081, 0L, TextUnits.spInt(48), TextUnits.spInt(0), 0L, null, defaultTextStyle, null, regularWeight, null);
        TextStyle baseH4 = TextStyle.b(16777081, 0L, TextUnits.spInt(34), TextUnits.spDouble(0.25), 0L, null, defaultTextStyle, null, regularWeight, null);
        TextStyle baseH5 = TextStyle.b(16777081, 0L, TextUnits.spInt(24), TextUnits.spInt(0), 0L, null, defaultTextStyle, null, regularWeight, null);
        TextWeight emphasisWeight = TextWeight.emphasis;
        TextStyle baseH6 = TextStyle.b(16777081, 0L, TextUnits.spInt(20), TextUnits.spDouble(0.15), 0L, null, defaultTextStyle, null, emphasisWeight, null);
        // subtitle1 and body1 share 16sp but differ in spacing, 0.15 against 0.5. subtitle2, body2
        // and button share 14sp, with spacing 0.1, 0.25 and 1.25.
        TextStyle baseSubtitle1 = TextStyle.b(16777081, 0L, TextUnits.spInt(16), TextUnits.spDouble(0.15), 0L, null, defaultTextStyle, null, regularWeight, null);
        TextStyle baseSubtitle2 = TextStyle.b(16777081, 0L, TextUnits.spInt(14), TextUnits.spDouble(0.1), 0L, null, defaultTextStyle, null, emphasisWeight, null);
        TextStyle baseBody1 = TextStyle.b(16777081, 0L, TextUnits.spInt(16), TextUnits.spDouble(0.5), 0L, null, defaultTextStyle, null, regularWeight, null);
        TextStyle baseBody2 = TextStyle.b(16777081, 0L, TextUnits.spInt(14), TextUnits.spDouble(0.25), 0L, null, defaultTextStyle, null, regularWeight, null);
        TextStyle baseButton = TextStyle.b(16777081, 0L, TextUnits.spInt(14), TextUnits.spDouble(1.25), 0L, null, defaultTextStyle, null, emphasisWeight, null);
        TextStyle baseCaption = TextStyle.b(16777081, 0L, TextUnits.spInt(12), TextUnits.spDouble(0.4), 0L, null, defaultTextStyle, null, regularWeight, null);
        TextStyle baseOverline = TextStyle.b(16777081, 0L, TextUnits.spInt(10), TextUnits.spDouble(1.5), 0L, null, defaultTextStyle, null, regularWeight, null);
        // The check runs after the base styles are built, so a null default family throws here
        // before any style receives its font family.
        Intrinsics.checkNotNullParameter(defaultFontFamily, "defaultFontFamily");
        // All thirteen base styles receive the same family object.
        TextStyle styledH1 = TypographyStyles.withDefaultFontFamily(baseH1, defaultFontFamily);
        TextStyle styledH2 = TypographyStyles.withDefaultFontFamily(baseH2, defaultFontFamily);
        TextStyle styledH3 = TypographyStyles.withDefaultFontFamily(baseH3, defaultFontFamily);
        TextStyle styledH4 = TypographyStyles.withDefaultFontFamily(baseH4, defaultFontFamily);
        TextStyle styledH5 = TypographyStyles.withDefaultFontFamily(baseH5, defaultFontFamily);
        TextStyle styledH6 = TypographyStyles.withDefaultFontFamily(baseH6, defaultFontFamily);
        TextStyle styledSubtitle1 = TypographyStyles.withDefaultFontFamily(baseSubtitle1, defaultFontFamily);
        TextStyle styledSubtitle2 = TypographyStyles.withDefaultFontFamily(baseSubtitle2, defaultFontFamily);
        TextStyle styledBody1 = TypographyStyles.withDefaultFontFamily(baseBody1, defaultFontFamily);
        TextStyle styledBody2 = TypographyStyles.withDefaultFontFamily(baseBody2, defaultFontFamily);
        TextStyle styledButton = TypographyStyles.withDefaultFontFamily(baseButton, defaultFontFamily);
        TextStyle styledCaption = TypographyStyles.withDefaultFontFamily(baseCaption, defaultFontFamily);
        TextStyle styledOverline = TypographyStyles.withDefaultFontFamily(baseOverline, defaultFontFamily);
        this.h1 = styledH1;
        this.h2 = styledH2;
        this.h3 = styledH3;
        this.h4 = styledH4;
        this.h5 = styledH5;
        this.h6 = styledH6;
        this.subtitle1 = styledSubtitle1;
        this.subtitle2 = styledSubtitle2;
        this.body1 = styledBody1;
        this.body2 = styledBody2;
        this.button = styledButton;
        this.caption = styledCaption;
        this.overline = styledOverline;
    }

    /**
     * Compares the thirteen styles in declaration order and stops at the first difference.
     * Intrinsics.areEqual also treats two nulls as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Typography)) {
            return false;
        }
        Typography other = (Typography) obj;
        TextStyle otherH1 = other.h1;
        if (!Intrinsics.areEqual(this.h1, otherH1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.h2, other.h2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.h3, other.h3)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.h4, other.h4)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.h5, other.h5)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.h6, other.h6)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle1, other.subtitle1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle2, other.subtitle2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body1, other.body1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body2, other.body2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.button, other.button)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.caption, other.caption)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.overline, other.overline)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the styles in declaration order. h1's hash times 31 seeds the chain, HashCodes.combine
     * folds in h2 through caption with 31 as its third argument, and overline's hash is added last
     * without a multiplier. Adding or removing a style field means updating equals and toString
     * alongside this.
     */
    @Override
    public final int hashCode() {
        int start = this.h1.hashCode() * 31;
        int upToH2 = HashCodes.combine(h2, start, 31);
        int upToH3 = HashCodes.combine(h3, upToH2, 31);
        int upToH4 = HashCodes.combine(h4, upToH3, 31);
        int upToH5 = HashCodes.combine(h5, upToH4, 31);
        int upToH6 = HashCodes.combine(h6, upToH5, 31);
        int upToSubtitle1 = HashCodes.combine(subtitle1, upToH6, 31);
        int upToSubtitle2 = HashCodes.combine(subtitle2, upToSubtitle1, 31);
        int upToBody1 = HashCodes.combine(body1, upToSubtitle2, 31);
        int upToBody2 = HashCodes.combine(body2, upToBody1, 31);
        int upToButton = HashCodes.combine(button, upToBody2, 31);
        int upToCaption = HashCodes.combine(caption, upToButton, 31);
        return overline.hashCode() + upToCaption;
    }

    /**
     * Produces text such as Typography(h1=..., h2=..., ..., overline=...), with each style's own
     * toString in place of the dots.
     */
    @Override
    public final String toString() {
        return "Typography(h1=" + h1 + ", h2=" + h2 + ", h3=" + h3 + ", h4=" + h4 + ", h5=" + h5 + ", h6=" + h6
                + ", subtitle1=" + subtitle1 + ", subtitle2=" + subtitle2 + ", body1=" + body1 + ", body2=" + body2
                + ", button=" + button + ", caption=" + caption + ", overline=" + overline + ")";
    }
}
