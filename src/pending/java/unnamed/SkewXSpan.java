/*
 * Text span that adds a fixed horizontal skew to whatever skew the paint already has, so nested
 * spans add up. Drawing and measuring apply the same change, which keeps measured widths in step
 * with the drawn text.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class SkewXSpan extends MetricAffectingSpan {

    public final float skewX;


    public SkewXSpan(float skewX) {
        this.skewX = skewX;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "textPaint");
        textPaint.setTextSkewX((textPaint.getTextSkewX()) + this.skewX);
    }

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "textPaint");
        textPaint.setTextSkewX((textPaint.getTextSkewX()) + this.skewX);
    }
}
