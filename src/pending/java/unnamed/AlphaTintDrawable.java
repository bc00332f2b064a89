/*
 * Base drawable that paints a subclass-defined shape in one color whose alpha is scaled by the
 * drawable's alpha. setColor and setAlpha both recompute computedColor. drawContent copies that
 * value into the shared anti-aliased Paint just before calling drawShape, so subclasses only draw
 * geometry with the paint they receive.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;

public abstract class AlphaTintDrawable extends ChildDrawable {
    public int computedColor;
    public int color;
    public final Paint paint;

    public AlphaTintDrawable() {
        // -1 is 0xFFFFFFFF, opaque white; this runs before paint is assigned, which works because
        // updateComputedColor touches only the int fields.
        setColor(-1);
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setColor(this.computedColor);
    }

    @Override
    public final void drawContent(Canvas canvas) {
        this.paint.setColor(this.computedColor);
        drawShape(canvas, this.paint);
    }

    @Override
    public final int getColor() {
        return this.color;
    }

    @Override
    public final void setColor(int color) {
        this.color = color;
        updateComputedColor();
    }

    public final void updateComputedColor() {
        // Adding alpha >> 7 maps 0..255 onto 0..256 so that >> 8 keeps full alpha exact: alpha 255
        // on color alpha 128 gives 256 * 128 >> 8 = 128, while alpha 127 gives 127 * 128 >> 8 =
        // 63.
        int alpha = this.alpha;
        int color = this.color;
        // Scale the color's own alpha by the drawable alpha, keeping the RGB bits.
        this.computedColor = ((((alpha + (alpha >> 7)) * (color >>> 24)) >> 8) << 24) | ((color << 8) >>> 8);
    }

    @Override
    public final void setAlpha(int alpha) {
        this.alpha = alpha;
        updateComputedColor();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    public abstract void drawShape(Canvas canvas, Paint paint);
}
