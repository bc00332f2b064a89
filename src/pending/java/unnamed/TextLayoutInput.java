/*
 * Value object bundling the inputs of one text layout: text, style, placeholders, line limit,
 * wrapping, overflow, density, direction, font resolver and constraints. The constructor
 * null-checks the six reference parameters and stores all ten values unchanged. equals and
 * hashCode both cover all ten fields, with overflow and constraints held as primitives and
 * compared and printed through helper functions.
 */
package unnamed;

import java.util.List;

public final class TextLayoutInput {
    public final AnnotatedString text;
    public final TextStyle style;
    public final List<AnnotatedString.Range<Placeholder>> placeholders;
    public final int maxLines;
    public final boolean softWrap;
    public final int overflow;
    public final Density density;
    public final LayoutDirection layoutDirection;
    public final FontFamily.Resolver fontFamilyResolver;
    public final long constraints;

    /**
     * The primitive parameters maxLines, softWrap, overflow and constraints are stored without
     * checks.
     */
    public TextLayoutInput(AnnotatedString text, TextStyle style, List placeholders, int maxLines, boolean softWrap, int overflow, Density density, LayoutDirection layoutDirection, FontFamily.Resolver fontFamilyResolver, long constraints) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(style, "style");
        Intrinsics.checkNotNullParameter(placeholders, "placeholders");
        Intrinsics.checkNotNullParameter(density, "density");
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        Intrinsics.checkNotNullParameter(fontFamilyResolver, "fontFamilyResolver");
        this.text = text;
        this.style = style;
        this.placeholders = placeholders;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.fontFamilyResolver = fontFamilyResolver;
        this.constraints = constraints;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextLayoutInput)) {
            return false;
        }
        final TextLayoutInput textLayoutInput = (TextLayoutInput) other;
        // Any single differing field, such as maxLines 1 versus 2, makes the inputs unequal;
        // overflow and constraints use helper comparisons rather than raw ==.
        return Intrinsics.areEqual(this.text, textLayoutInput.text) && Intrinsics.areEqual(this.style, textLayoutInput.style) && Intrinsics.areEqual(this.placeholders, textLayoutInput.placeholders) && this.maxLines == textLayoutInput.maxLines && this.softWrap == textLayoutInput.softWrap && StateFlowUtils.overflowEquals(this.overflow, textLayoutInput.overflow) && Intrinsics.areEqual(this.density, textLayoutInput.density) && this.layoutDirection == textLayoutInput.layoutDirection && Intrinsics.areEqual(this.fontFamilyResolver, textLayoutInput.fontFamilyResolver) && ConstraintsUtils.constraintsEqual(this.constraints, textLayoutInput.constraints);
    }

    @Override
    public final int hashCode() {
        // Starts from text.hashCode() * 31, then folds in style, placeholders, maxLines, softWrap,
        // overflow, density, layoutDirection and fontFamilyResolver using 31 as the multiplier at
        // each step, adding Long.hashCode(constraints) last.
        return Long.hashCode(this.constraints) + ((this.fontFamilyResolver.hashCode() + ((this.layoutDirection.hashCode() + ((this.density.hashCode() + IntHashHelper.combine(this.overflow, OperatorResultCallback.hashCombine(this.softWrap, (MessagingHelpers.combineListHash(this.placeholders, ObjectHashHelper.combine(this.style, this.text.hashCode() * 31, 31), 31) + this.maxLines) * 31, 31), 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The text is cast to Object so its own toString is used; overflow and constraints print
        // through helper formatters.
        return "TextLayoutInput(text=" + ((Object) this.text) + ", style=" + this.style + ", placeholders=" + this.placeholders + ", maxLines=" + this.maxLines + ", softWrap=" + this.softWrap + ", overflow=" + StateFlowUtils.overflowToString(this.overflow) + ", density=" + this.density + ", layoutDirection=" + this.layoutDirection + ", fontFamilyResolver=" + this.fontFamilyResolver + ", constraints=" + ((Object) ConstraintsUtils.constraintsToString(this.constraints)) + ')';
    }

    /**
     * Always throws NullPointerException; only the ten-argument constructor builds instances.
     */
    public TextLayoutInput() {
        throw null;
    }
}
