/*
 * Static wrapper that applies a font variation settings string to a given Paint.
 */
package unnamed;

import android.graphics.Paint;

public final class PaintFontVariationHelper {
    public static void setFontVariation(final Paint paint, final String fontVariationSettings) {
        paint.setFontVariationSettings(fontVariationSettings);
    }
}
