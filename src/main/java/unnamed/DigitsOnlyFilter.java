/*
 * Accepts an inserted chunk unchanged only when every character is an ASCII digit; any other chunk
 * is replaced with an empty string, which rejects it.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public final class DigitsOnlyFilter implements InputFilter {
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // A deletion has start equal to end and also gets an empty replacement.
        if (start < end) {
            String valueOf = String.valueOf(source);
            Pattern compile = Pattern.compile("[1234567890]*");
            if (!compile.matcher(valueOf).matches() || source == null) {
                return "";
            }
            return source;
        }
        return "";
    }
}
