/*
 * Static helpers for four separate tasks: joining two tokens with a prefix and a separator,
 * applying a color attribute to a TextView, mixing a user hash with two integers, and mapping a
 * type code to a name.
 */
package unnamed;

import android.content.res.TypedArray;
import android.widget.TextView;

import io.getstream.chat.android.models.User;

public final class MiscUtils {
    public static String concatPair(String prefix, Token first, String separator, Token second) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(separator);
        sb.append(second);
        return sb.toString();
    }

    /**
     * The color is read before recycle because a TypedArray must not be used after it is recycled.
     * The array is recycled here, so callers must not use it afterwards.
     */
    public static void applyTextColorAttr(TypedArray a, String name, int styleableAttr, int defaultColor, TextView textView) {
        Intrinsics.e(a, name);
        int color = a.getColor(styleableAttr, defaultColor);
        a.recycle();
        textView.setTextColor(color);
    }

    /**
     * Adds i to the user's hash and multiplies the sum by j. For example, a hash of 10 with i = 5
     * and j = 31 gives (10 + 5) * 31 = 465.
     */
    public static int combineHashes(User user, int i, int j) {
        return (user.hashCode() + i) * j;
    }

    /**
     * Codes 1 to 6 map to type names. Any other code returns the four-letter string "null", not a
     * null reference.
     */
    public static String getTypeName(int i) {
        switch (i) {
            case 1: return "STRING";
            case 2: return "STRING_SET";
            case 3: return "INT";
            case 4: return "LONG";
            case 5: return "FLOAT";
            case 6: return "BOOLEAN";
            default: return "null";
        }
    }
}
