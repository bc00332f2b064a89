/*
 * Measures the width of a text for a paint and text direction, caching both the boring-layout
 * metrics and the final width. getWidth prefers the metrics width and falls back to the desired
 * width rounded up. It adds padding when letter spacing or zv5 or yv5 spans are present.
 */
package unnamed;

import android.os.Build;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

public final class TextLayoutMeasurer {
    public BoringLayout.Metrics _metrics;
    /**
     * The metrics may be null, so this flag records that the lookup has already run.
     */
    public boolean metricsComputed;
    public float cachedSpacing;
    public float cachedWidth;
    public final TextPaint paint;
    public final CharSequence text;
    public final int textDirection;

    public TextLayoutMeasurer(CharSequence charSequence, AndroidTextPaint textPaint, int i) {
        Intrinsics.f(charSequence, "charSequence");
        Intrinsics.f(textPaint, "textPaint");
        this.text = charSequence;
        this.paint = textPaint;
        this.textDirection = i;
        // NaN marks a width not yet computed; cachedSpacing starts the same way.
        this.cachedWidth = Float.NaN;
        this.cachedSpacing = Float.NaN;
    }

    public final float getWidth() {
        if (!Float.isNaN(this.cachedWidth)) {
            return this.cachedWidth;
        }
        BoringLayout.Metrics metrics = getMetrics();
        Float valueOf = metrics != null ? Float.valueOf(metrics.width) : null;
        TextPaint textPaint = this.paint;
        CharSequence charSequence = this.text;
        if (valueOf == null) {
            // Used when the metrics are null; ceil rounds the desired width up, so 12.3 becomes
            // 13.
            valueOf = Float.valueOf((float) Math.ceil(Layout.getDesiredWidth(charSequence, 0, charSequence.length(), textPaint)));
        }
        if (valueOf.floatValue() != 0.0f) {
            // spans of either kind in the text mean the measured width needs extra room
            boolean hasSpacingSpans = false;
            if (charSequence instanceof Spanned) {
                Spanned spanned = (Spanned) charSequence;
                Intrinsics.f(spanned, "<this>");
                // nextSpanTransition returns the end when no span of that class exists, so any
                // other value means at least one such span is present.
                hasSpacingSpans = spanned.nextSpanTransition(-1, spanned.length(), zv5.class) != spanned.length()
                        || spanned.nextSpanTransition(-1, spanned.length(), yv5.class) != spanned.length();
            }
            // Adds half a pixel, so 40 becomes 40.5; a zero width skips this block and stays 0.
            if (hasSpacingSpans || textPaint.getLetterSpacing() != 0.0f) {
                valueOf = Float.valueOf(valueOf.floatValue() + 0.5f);
            }
        }
        this.cachedWidth = valueOf.floatValue();
        return valueOf.floatValue();
    }

    public final BoringLayout.Metrics getMetrics() {
        if (!this.metricsComputed) {
            TextDirectionHeuristic heuristic = rqa.a(this.textDirection);
            CharSequence text = this.text;
            Intrinsics.f(text, "text");
            TextPaint paint = this.paint;
            Intrinsics.f(paint, "paint");
            // Uses lo0.b on API 33 and above, and no0.b below it.
            this._metrics = Build.VERSION.SDK_INT >= 33 ? lo0.b(text, paint, heuristic) : no0.b(text, paint, heuristic);
            this.metricsComputed = true;
        }
        return this._metrics;
    }
}
