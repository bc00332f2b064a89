/*
 * Drawable observer for an image view. When a drawable is attached, it posts a deferred task that
 * wraps the restart callback to the view's queue, rather than running the callback inline.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class DrawableTarget extends DrawableObserver {
    public final RestartTarget callback;
    public final ImageView imageView;

    public DrawableTarget(ImageView imageView, RestartTarget callback) {
        super();
        this.imageView = imageView;
        this.callback = callback;
    }

    @Override
    public final void onDrawableAttached(Drawable drawable) {
        imageView.post(new DeferredTask(this.callback, 6));
    }
}
