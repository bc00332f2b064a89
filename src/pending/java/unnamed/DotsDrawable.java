/*
 * Draws three grey dots in a row whose opacity pulses one after another. Each draw derives every
 * dot's alpha from the current wall-clock time and then invalidates itself, so the animation keeps
 * redrawing with no separate timer.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import com.quavora.veryable.R;

public final class DotsDrawable extends Drawable {
    public final Paint paint;
    public final int width;
    public final int height;
    public final float spacing;
    public final float dotDiameter;
    public final float dotRadius;

    public DotsDrawable(Context context) {

        this.paint = new Paint();
        paint.setColor(ContextCompat.getColor(context, R.color.stream_ui_grey));
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        this.spacing = LocalBroadcastHelper.dpToPx(3);
        this.dotDiameter = LocalBroadcastHelper.dpToPx(5);
        this.dotRadius = this.dotDiameter / 2;
        this.width = LocalBroadcastHelper.dpToPxInt(24);
        // The height equals the dot diameter and dots are centred at dotRadius vertically, so they
        // fill the height exactly.
        this.height = LocalBroadcastHelper.dpToPxInt(5);
    }

    public void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        for (int i = 0; i < 3; i++) {
            // Each dot runs on an 800 ms cycle shifted by (3 - i) * 166 ms, so dot 0 is 498 ms
            // ahead and the dots peak at staggered times.
            long elapsed = (((long) (3 - i)) * 166 + System.currentTimeMillis()) % 800;
            // For elapsed below or equal to 500 the alpha is (0.5 + 0.5 * |sin(elapsed * π /
            // 500)|) * 255, otherwise 127; for example elapsed 250 gives sin(π/2) = 1, so alpha
            // 255.
            this.paint.setAlpha((int) ((((float) 0.5d) + (((float) 0.5d) * (elapsed > 500 ? 0.0f : ((float) Math.abs(Math.sin((((double) (((float) elapsed) * Math.PI)) / ((double) 500.0f)) * 1.0d)))))) * 255));
            // Dot i starts at i * (diameter + spacing): with 5 dp dots and 3 dp gaps that is 0, 8
            // and 16 dp, ending at 21 dp inside the 24 dp width.
            float offsetX = (((float) i) * this.dotDiameter) + (((float) i) * this.spacing);
            canvas.drawCircle(offsetX + this.dotRadius, this.dotRadius, this.dotRadius, this.paint);
        }
        // Asking for another draw right after drawing keeps the pulse running for as long as the
        // drawable is shown.
        invalidateSelf();
    }

    public void setAlpha(int alpha) {
        // 不实现
    }

    public void setColorFilter(ColorFilter colorFilter) {
        // 不实现
    }

    /**
     * 0 is the value of PixelFormat.UNKNOWN.
     */
    public int getOpacity() {
        return 0;
    }

    public int getIntrinsicWidth() {
        return this.width;
    }

    public int getIntrinsicHeight() {
        return this.height;
    }
}
