/*
 * Reads a progress bar's indeterminate and progress drawables from styled attributes and installs
 * copies in which bitmaps become tiled, rounded shape drawables. applyAttributes does the reading
 * and installing; tileDrawable walks wrappers and layer lists recursively, rebuilding layers and
 * clipping the progress layers so their visible width follows the drawable level. Animated
 * indeterminate drawables are rebuilt frame by frame, with each frame clipped.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ProgressBar;

public class ProgressBarHelper {

    /**
     * The order fixes the indices read later: 0 is the indeterminate drawable and 1 the progress
     * drawable.
     */
    public static final int[] STYLEABLE_ATTRS = {
      android.R.attr.indeterminateDrawable,
      android.R.attr.progressDrawable
    };

    public Bitmap cachedBitmap;

    public final ProgressBar progressBar;

    public ProgressBarHelper(ProgressBar progressBar) {

        this.progressBar = progressBar;
    }

    public void applyAttributes(AttributeSet attrs, int defStyleAttr) {

        ProgressBar progressBar = this.progressBar;

        StyledAttributes a = StyledAttributes.obtain(
                progressBar.getContext(),
                attrs,
                STYLEABLE_ATTRS,
                defStyleAttr,
                0);

        Drawable drawable = a.getDrawable(0);
        if (drawable != null) {
            if (drawable instanceof AnimationDrawable) {
                AnimationDrawable background = (AnimationDrawable) drawable;
                int N = background.getNumberOfFrames();
                AnimationDrawable AnimationDrawable = new AnimationDrawable();
                AnimationDrawable.setOneShot(background.isOneShot());
                for (int i = 0; i < N; i++) {
                    Drawable frame = tileDrawable(background.getFrame(i), true);
                    // 10000 is the maximum drawable level, so each clipped frame and the whole
                    // animation show their full width.
                    frame.setLevel(10000);
                    AnimationDrawable.addFrame(frame, background.getDuration(i));
                }
                AnimationDrawable.setLevel(10000);
                drawable = AnimationDrawable;
            }
            progressBar.setIndeterminateDrawable(drawable);
        }

        drawable = a.getDrawable(1);
        if (drawable != null) {
            progressBar.setProgressDrawable(tileDrawable(drawable, false));
        }

        // The styled attributes are recycled only after both drawables have been read.
        a.recycle();
    }

    public final Drawable tileDrawable(Drawable drawable, boolean clip) {
        // Wrappers are changed in place and returned as they are; layer lists and bitmaps get new
        // drawables; any other drawable comes back unchanged.
        if (drawable instanceof WrappingDrawable) {
            Drawable inner = ((WrappingDrawable) drawable).getWrapped();
            if (inner != null) {
                ((WrappingDrawable) drawable).setWrapped(tileDrawable(inner, clip));
            }
        } else {
            if (drawable instanceof LayerDrawable) {
                final LayerDrawable background = (LayerDrawable) drawable;
                final int N = background.getNumberOfLayers();
                final Drawable[] outDrawables = new Drawable[N];

                for (int i = 0; i < N; i++) {
                    final int id = background.getId(i);
                    // Only the progress and secondary progress layers are clipped, so a background
                    // layer stays full width while progress reveals part of it.
                    outDrawables[i] = tileDrawable(background.getDrawable(i), (id == android.R.id.progress || id == android.R.id.secondaryProgress));
                }

                final LayerDrawable newBg = new LayerDrawable(outDrawables);

                // Ids, gravity, size and insets are copied for each layer so the new list lays out
                // like the old one and its layers can still be found by id.
                for (int i = 0; i < N; i++) {
                    newBg.setId(i, background.getId(i));
                    newBg.setLayerGravity(i, background.getLayerGravity(i));
                    newBg.setLayerWidth(i, background.getLayerWidth(i));
                    newBg.setLayerHeight(i, background.getLayerHeight(i));
                    newBg.setLayerInsetLeft(i, background.getLayerInsetLeft(i));
                    newBg.setLayerInsetRight(i, background.getLayerInsetRight(i));
                    newBg.setLayerInsetTop(i, background.getLayerInsetTop(i));
                    newBg.setLayerInsetBottom(i, background.getLayerInsetBottom(i));
                    newBg.setLayerInsetStart(i, background.getLayerInsetStart(i));
                    newBg.setLayerInsetEnd(i, background.getLayerInsetEnd(i));
                }

                return newBg;
            } else if (drawable instanceof BitmapDrawable) {
                final BitmapDrawable bitmap = (BitmapDrawable) drawable;
                final Bitmap originalBitmap = bitmap.getBitmap();
                if (cachedBitmap == null) {
                    cachedBitmap = originalBitmap;
                }
                // Eight values give the x and y radius of each of the four corners, all set to 5.
                RoundRectShape mask = new RoundRectShape(
                        new float[]{5, 5, 5, 5, 5, 5, 5, 5}, null, null);
                ShapeDrawable shapeDrawable = new ShapeDrawable(mask);
                // The bitmap repeats horizontally, and its edge pixels stretch vertically.
                shapeDrawable.getPaint().setShader(new BitmapShader(originalBitmap, Shader.TileMode.REPEAT,
                        Shader.TileMode.CLAMP));
                shapeDrawable.getPaint().setColorFilter(bitmap.getPaint().getColorFilter());
                // A left-anchored horizontal clip reveals level out of 10000 of the width; level
                // 2500 shows the leftmost quarter.
                return (clip) ? new ClipDrawable(shapeDrawable, Gravity.LEFT,
                        ClipDrawable.HORIZONTAL) : shapeDrawable;
            }
        }

        return drawable;
    }
}
