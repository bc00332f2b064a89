/*
 * Draws a stroked circle centered in the drawable's bounds, and does nothing when the bounds are
 * null.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public class CircleStrokeRenderer extends AlphaTintDrawable {
    @Override
    public final void drawShape(Canvas canvas, Paint paint) {
        if (bounds != null) {
            paint.setStyle(Paint.Style.STROKE);
            // The radius is half the shorter side, and the stroke width is radius / 12 in integer
            // math. For example, 100x60 bounds give a radius of 30 and a stroke of 2.
            int min = Math.min(bounds.width(), bounds.height()) / 2;
            paint.setStrokeWidth(min / 12);
            canvas.drawCircle(bounds.centerX(), bounds.centerY(), min, paint);
        }
    }
}
