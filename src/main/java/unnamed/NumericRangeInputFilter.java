/*
 * Input filter that accepts an edit only if the resulting text is an integer no greater than
 * maxValue.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

public final class NumericRangeInputFilter implements InputFilter {
    public final int maxValue;

    public NumericRangeInputFilter(int maxValue2) {
        this.maxValue = maxValue2;
    }

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // For example, with max 100, "12" plus a typed "5" parses to 125 and is dropped; null
            // keeps the edit, and "" drops the inserted text.
            int input = Integer.parseInt(new StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString()).toString());
            if (input <= this.maxValue) {
                return null;
            }
        } catch (NumberFormatException e) {
        }
        return "";
    }
}
