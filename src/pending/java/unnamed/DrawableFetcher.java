/*
 * Fetcher for drawables that are already in memory. Vector drawables and AnimatedDrawableWrapper
 * instances are drawn into a Bitmap using the options and wrapped in a BitmapDrawable. Every other
 * drawable is passed through unchanged. The result always reports a memory source, and the fetched
 * flag records whether conversion happened.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

public final class DrawableFetcher implements Fetcher {
    public final Drawable drawable;
    public final Options options;

    public static final class DrawableFetcherFactory implements Fetcher.Factory<Drawable> {
        /**
         * Casts the data to Drawable, so a non-Drawable input throws ClassCastException.
         */
        @Override
        public final Fetcher create(Object data, Options options) {
            Drawable drawable = (Drawable) data;
            return new DrawableFetcher(drawable, options);
        }
    }

    public DrawableFetcher(Drawable drawable, Options options) {
        this.drawable = drawable;
        this.options = options;
    }

    @Override
    public final Object fetch(Continuation<? super FetchResult> continuation) {
        boolean isVector;
        Drawable drawable = this.drawable;
        Bitmap.Config[] configArr = BitmapUtils.SUPPORTED_CONFIGS;
        boolean z = drawable instanceof VectorDrawable;
        if (z || (drawable instanceof AnimatedDrawableWrapper)) {
            isVector = true;
        } else {
            isVector = false;
        }
        // Only the rasterized branch replaces the drawable, and it uses the options' Context
        // resources for the new BitmapDrawable.
        if (isVector) {
            drawable = new BitmapDrawable(this.options.context.getResources(), DrawableConverter.toBitmap(drawable, this.options.b, this.options.d, this.options.e, this.options.f));
        }
        // isVector is passed on so the caller can tell that the drawable was converted to a
        // bitmap.
        return new DrawableResult(drawable, isVector, DataSource.MEMORY);
    }

}
