/*
 * Masks chosen inclusive index ranges of displayed text with a single mask character. For each
 * valid range, its text is passed with the mask character to a replacer built from ".", and the
 * result is spliced back in place of the range. Ranges are applied in array order, and each one
 * works on the text left by the ranges before it.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public final class MaskingTransformationMethod extends PasswordTransformationMethod {
    public char maskChar;
    public final IndexRange[] ranges;
    public final RegexReplacer replacer;

    public MaskingTransformationMethod(char maskChar, IndexRange[] ranges) {
        Intrinsics.checkNotNullParameter(ranges, "ranges");
        this.maskChar = maskChar;
        this.ranges = ranges;
        this.replacer = new RegexReplacer(".");
    }

    @Override
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        // Null or empty input gives an empty string rather than null.
        if (charSequence == null || charSequence.length() == 0) {
            charSequence = null;
        }
        if (charSequence == null) {
            return "";
        }
        for (IndexRange indexRange : this.ranges) {
            int length = charSequence.length();
            int start = indexRange.start;
            int end = indexRange.endInclusive;
            // A range is skipped if either bound is negative or its start lies beyond its end or
            // the text length; for example [3, 1] gives min(1, len) = 1 < 3, and on 2-character
            // text [5, 9] gives min(9, 2) = 2 < 5. A start equal to the length passes and selects
            // an empty sequence.
            if (end < 0 || start < 0 || start > Math.min(end, length)) {
                Intrinsics.checkNotNullParameter(IntHashHelper.concat("A specified range[", start, ", ", end, "] was not correct. It will be skipped."), "message");
            } else {
                // Clamp the inclusive end to the text and turn it into an exclusive end
                int endExclusive = end >= charSequence.length() ? charSequence.length() : end + 1;
                CharSequence subSequence = charSequence.subSequence(start, endExclusive);
                char c = this.maskChar;
                RegexReplacer regexReplacer = this.replacer;
                String text = subSequence.toString();
                String valueOf = String.valueOf(c);
                // Reassigning charSequence makes later ranges read their length and bounds from
                // this updated text.
                charSequence = StringExtensionsKt.replaceRange(charSequence, start, endExclusive, regexReplacer.replace(text, valueOf));
            }
        }
        return charSequence;
    }
}
