/*
 * Reads the font at attribute index 1 of a styled attribute array.
 */
package unnamed;

import android.content.res.TypedArray;
import android.graphics.Typeface;

public final class TypefaceUtils {
   public static final Typeface loadFont(TypedArray array) {
      return array.getFont(1);
   }
}
