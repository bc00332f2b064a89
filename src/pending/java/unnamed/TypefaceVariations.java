/*
 * Applies font variation axes to a typeface by setting it on a per-thread Paint, applying the axes
 * as a settings string and reading the resulting typeface back. Below API 26, for a null typeface,
 * or with no axes, the input typeface is returned unchanged.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;

import java.util.ArrayList;

public final class TypefaceVariations {
    public static final Typeface applyVariationSettings(Typeface typeface, VariationSettings variationSettings, Context context) {
        Intrinsics.checkNotNullParameter(variationSettings, "variationSettings");
        if (Build.VERSION.SDK_INT >= 26) {
            ThreadLocal<Paint> paintLocal = PaintThreadLocal.threadPaint;
            if (typeface == null) {
                typeface = null;
            } else {
                ArrayList s = variationSettings.axes;
                boolean isEmpty = s.isEmpty();
                if (!isEmpty) {
                    // Each thread creates its Paint once and reuses it, so concurrent calls never
                    // share a Paint.
                    Paint paint = PaintThreadLocal.threadPaint.get();
                    if (paint == null) {
                        paint = new Paint();
                        PaintThreadLocal.threadPaint.set(paint);
                    }
                    paint.setTypeface(typeface);
                    ScreenDensity density = DensityProvider.fromContext(context);
                    PaintUtils.setFontVariationSettings(paint, CollectionStrings.joinToString(s, null, new SettingFormatLambda(density), 31));
                    typeface = paint.getTypeface();
                }
            }
        }
        return typeface;
    }
}
