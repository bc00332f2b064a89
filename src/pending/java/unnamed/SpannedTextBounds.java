/*
 * Measures the bounds of text from start to end. Plain text, or spanned text with no
 * metric-affecting span in the range, is measured in one call. Otherwise the range is split at
 * each MetricAffectingSpan boundary, each run is measured with a paint those spans have adjusted,
 * and the runs are combined into one rectangle.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class SpannedTextBounds {


    public static final Rect getTextBounds(TextPaint textPaint, CharSequence text, int start, int end) {
        if (!(text instanceof Spanned)) {
            Rect rect = new Rect();
            if (Build.VERSION.SDK_INT >= 29) {
                // From API 29 bz7.a receives the CharSequence itself; older releases measure a
                // String copy of the whole text with the same indices.
                bz7.a(textPaint, text, start, end, rect);
            } else {
                textPaint.getTextBounds(text.toString(), start, end, rect);
            }
            return rect;
        }
        // The span check below searches from start - 1, so a span that begins exactly at start
        // counts as a transition and sends the text down the per-run path.
        Spanned spanned = (Spanned) text;
        // Without metric-affecting spans the whole range is measured at once.
        if (spanned.nextSpanTransition(start - 1, end, MetricAffectingSpan.class) == end) {
            Rect plainBounds = new Rect();
            if (Build.VERSION.SDK_INT >= 29) {
                bz7.a(textPaint, text, start, end, plainBounds);
            } else {
                textPaint.getTextBounds(text.toString(), start, end, plainBounds);
            }
            return plainBounds;
        }
        // bounds starts at all zeros, so left stays 0 and the final top and bottom always include
        // 0.
        Rect bounds = new Rect();
        Rect runBounds = new Rect();
        TextPaint runPaint = new TextPaint();
        while (start < end) {
            int next = spanned.nextSpanTransition(start, end, MetricAffectingSpan.class);
            MetricAffectingSpan[] spans = spanned.getSpans(start, next, MetricAffectingSpan.class);
            // The run paint is reset from the base paint for every run, so one run's span changes
            // do not leak into the next.
            runPaint.set(textPaint);
            g65.e(spans, "spans");
            for (MetricAffectingSpan metricAffectingSpan : spans) {
                int spanStart = spanned.getSpanStart(metricAffectingSpan);
                int spanEnd = spanned.getSpanEnd(metricAffectingSpan);
                // Zero-length spans are skipped because they cover no characters of the run.
                if (spanStart != spanEnd) {
                    metricAffectingSpan.updateMeasureState(runPaint);
                }
            }
            if (Build.VERSION.SDK_INT >= 29) {
                bz7.a(runPaint, text, start, next, runBounds);
            } else {
                runPaint.getTextBounds(text.toString(), start, next, runBounds);
            }
            // Runs are laid end to end: widths are summed while top takes the minimum and bottom
            // the maximum. Runs measuring 10 wide with top -12 and bottom 3, then 15 wide with top
            // -20 and bottom 2, give (0, -20, 25, 3).
            bounds.right = runBounds.width() + bounds.right;
            bounds.top = Math.min(bounds.top, runBounds.top);
            bounds.bottom = Math.max(bounds.bottom, runBounds.bottom);
            start = next;
        }
        return bounds;
    }
}
