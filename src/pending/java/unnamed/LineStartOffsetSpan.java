/*
 * A leading-margin span that reserves no width. When the layout's final line is right-to-left, it
 * shifts the canvas horizontally by that line's leading plus trailing offset.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class LineStartOffsetSpan implements LeadingMarginSpan {

    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        if (layout != null) {
            if (paint != null) {
                // The line is found from the span's start offset, and only the layout's last line
                // is adjusted.
                final int lineNumber = layout.getLineForOffset(start);
                if (lineNumber == layout.getLineCount() - 1) {
                    if (LayoutDirectionHelper.isRtlLine(layout, lineNumber)) {
                        final float rightRtl = LineMetrics.leadingOffset(layout, lineNumber, paint);
                        final float rightLtr = LineMetrics.trailingOffset(layout, lineNumber, paint) + rightRtl;
                        // A zero sum skips the translate and leaves the canvas untouched.
                        if (rightLtr != 0.0F) {
                            Intrinsics.checkNotNull(canvas);
                            canvas.translate(rightLtr, 0.0F);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final int getLeadingMargin(boolean first) {
        // No margin space is reserved, so the span only moves drawing and does not change line
        // width.
        return 0;
    }
}
