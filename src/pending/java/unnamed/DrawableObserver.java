package unnamed;

import android.graphics.drawable.Drawable;

/* Base for callbacks that receive drawables; both callbacks do nothing by default. */
public abstract class DrawableObserver {
    /**
     * Set by the owner; not read in these callbacks.
     */
    public DrawableHost host;

    public void onDrawableAttached(Drawable drawable) {
    }

    public void onDrawableDetached(Drawable drawable) {
    }
}
