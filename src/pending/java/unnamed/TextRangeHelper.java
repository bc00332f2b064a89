/*
 * Applies a text transform and wraps its offset mapping in a BoundedOffsetMap sized by the
 * original and transformed text lengths. The static default pairs the identity mapping with zero
 * for both lengths.
 */
package unnamed;

public final class TextRangeHelper {
    public static final BoundedOffsetMap defaultTextRange = new BoundedOffsetMap(OffsetMap.Defaults.IDENTITY, 0, 0);

    public static final TransformedResult layoutTextWithRange(TextTransform receiver, StyledText text) {
        Checks.checkNotNullParameter(receiver, "<this>");
        Checks.checkNotNullParameter(text, "text");
        TransformedResult transformed = receiver.transform(text);
        return new TransformedResult(transformed.text, new BoundedOffsetMap(transformed.offsetMap, text.text.length(), transformed.text.text.length()));
    }
}
