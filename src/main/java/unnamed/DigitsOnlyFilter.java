package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Input filter that only lets through insertions made entirely of the digits 0 to 9.
 */
public final class DigitsOnlyFilter implements InputFilter {
    @Override
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        // An empty insertion, such as a deletion, yields an empty replacement.
        if (i < i2) {
            String valueOf = String.valueOf(charSequence);
            Pattern compile = Pattern.compile("[1234567890]*");
            if (!compile.matcher(valueOf).matches() || charSequence == null) {
                return "";
            }
            return charSequence;
        }
        return "";
    }
}
