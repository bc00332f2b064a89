/*
 * A bitmap drawable that fades its bitmap in over a placeholder and can mark where the image came
 * from with a small corner triangle. The fade runs only when the image was not loaded from memory
 * and z is false. Progress is computed on each draw from uptime since construction. Alpha, color
 * filter and bounds set on this drawable also go to the placeholder, so both layers match while it
 * shows. When the fade ends, the placeholder is dropped.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.widget.ImageView;

public final class FadeBitmapDrawable extends BitmapDrawable {
    /**
     * One Paint shared by all instances for the debug corners; its color is set again before each
     * path is drawn.
     */
    public static final Paint cornerPaint;
    /**
     * The last alpha set from outside; the fade scales this value, not a fixed 255.
     */
    public int alpha = 255;
    public boolean animating;
    public final float density;
    public final ImageLoader.LoadedFrom loadedFrom;
    public Drawable placeholder;
    public final boolean showDebugCorners;
    public long startTimeMillis;

    static {
        Paint paint = new Paint();
        cornerPaint = paint;
    }

    public FadeBitmapDrawable(Context context, Bitmap bitmap, Drawable drawable, ImageLoader.LoadedFrom loadedFrom2, boolean z, boolean z2) {
        super(context.getResources(), bitmap);
        this.showDebugCorners = z2;
        this.density = context.getResources().getDisplayMetrics().density;
        this.loadedFrom = loadedFrom2;
        // Example: an image from memory, or one built with z true, skips the fade and is drawn at
        // once, with no placeholder kept.
        boolean z3 = loadedFrom2 != ImageLoader.LoadedFrom.MEMORY && !z;
        if (z3) {
            this.placeholder = drawable;
            this.animating = true;
            this.startTimeMillis = SystemClock.uptimeMillis();
        }
    }

    public static void setImageWithFade(ImageView imageView, Drawable drawable) {
        imageView.setImageDrawable(drawable);
        // Starts the drawable only if it is Animatable; this class extends BitmapDrawable and is
        // not Animatable, so for it the method only sets the drawable.
        if ((imageView.getDrawable() instanceof Animatable)) {
            ((Animatable) imageView.getDrawable()).start();
        }
    }

    public final void draw(Canvas canvas) {
        if (this.animating) {
            // Fade the bitmap in over 200 ms on top of the placeholder
            float uptimeMillis = (SystemClock.uptimeMillis() - this.startTimeMillis) / 200.0f;
            if (uptimeMillis >= 1.0f) {
                // Once progress reaches 1, the fade stops for good and the placeholder is
                // released, so later draws take the plain path.
                this.animating = false;
                this.placeholder = null;
                super.draw(canvas);
            } else {
                Drawable drawable = this.placeholder;
                if (drawable != null) {
                    drawable.draw(canvas);
                }
                // Example: 50 ms in, progress is 0.25, so with alpha 255 the bitmap is drawn at
                // (int) 63.75 = 63. The alpha is then restored so that later draws and getAlpha
                // see the full value.
                super.setAlpha((int) (((float) this.alpha) * uptimeMillis));
                super.draw(canvas);
                super.setAlpha(this.alpha);
            }
        } else {
            super.draw(canvas);
        }
        if (this.showDebugCorners) {
            // Top-left debug triangle: white border, then the color of the load source
            Paint paint = cornerPaint;
            // -1 is opaque white as an ARGB int.
            paint.setColor(-1);
            float f = this.density;
            Path path = new Path();
            float f2 = (float) 0;
            path.moveTo(f2, f2);
            // Example: at density 2 the white triangle has legs of 32 px and the colored one 30
            // px, which leaves a white rim along the diagonal.
            float f3 = (float) (int) (16.0f * f);
            path.lineTo(f3, f2);
            path.lineTo(f2, f3);
            canvas.drawPath(path, paint);
            // The inner triangle takes its color from the load source.
            paint.setColor(this.loadedFrom.color);
            Path path2 = new Path();
            path2.moveTo(f2, f2);
            float f4 = (float) (int) (f * 15.0f);
            path2.lineTo(f4, f2);
            path2.lineTo(f2, f4);
            canvas.drawPath(path2, paint);
        }
    }

    public final void onBoundsChange(Rect rect) {
        Drawable drawable = this.placeholder;
        if (drawable != null) {
            // Keeps the placeholder the same size as the bitmap while both are drawn.
            drawable.setBounds(rect);
        }
        super.onBoundsChange(rect);
    }

    public final void setAlpha(int i) {
        this.alpha = i;
        Drawable drawable = this.placeholder;
        if (drawable != null) {
            drawable.setAlpha(i);
        }
        super.setAlpha(i);
    }

    public final void setColorFilter(ColorFilter colorFilter) {
        Drawable drawable = this.placeholder;
        if (drawable != null) {
            drawable.setColorFilter(colorFilter);
        }
        super.setColorFilter(colorFilter);
    }
}
