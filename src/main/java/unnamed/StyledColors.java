/*
 * Converts one attribute colour into a single-state ColorStateList. The finally block recycles the
 * TypedArray even when getColor throws, so the caller must not read the array afterwards. getColor
 * returns defaultColor when the index holds no value.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;

/**
 * Reads one colour from styled attributes as a tint, used by
 * RowTransactionBinding: the colour at index, or defaultColor when the theme has none. The two
 * strings name the calls the values came from; the array is recycled after reading.
 */
public final class StyledColors {
    public static ColorStateList tintOf(TypedArray array, String arrayName, int index, int defaultColor, String resultName) {
        try {
            return ColorStateList.valueOf(array.getColor(index, defaultColor));
        } finally {
            array.recycle();
        }
    }
}
