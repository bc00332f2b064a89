/*
 * Drawable.Callback that links a Drawable to its DrawablePainter. Each invalidation increments the
 * painter's alpha value, so observers of that value see a change, and republishes the drawable's
 * intrinsic size. Scheduling and unscheduling forward runnables to a shared Handler.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;

public final class DrawableCallbackBridge implements Drawable.Callback {
    public final DrawablePainter painter;

    public DrawableCallbackBridge(DrawablePainter painter) {
        this.painter = painter;
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void invalidateDrawable(Drawable d) {
        DrawablePainter owner = this.painter;
        // The value is only incremented here, so it grows by one per invalidation.
        Integer tick = ((Number) owner.alpha.getValue()).intValue() + 1;
        owner.alpha.setValue(tick);
        Lazy handlerLazy = DrawablePainterSupport.handlerLazy;
        Drawable drawable = owner.drawable;
        // A negative intrinsic width or height gives SizeUtils.UNSPECIFIED. For example, a 24 by
        // 24 drawable packs 24f and 24f into one long value.
        long packedSize = drawable.getIntrinsicWidth() < 0 || drawable.getIntrinsicHeight() < 0 ? SizeUtils.UNSPECIFIED : LayoutHelper.packFloats(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        SizeUtils size = new SizeUtils(packedSize);
        owner.intrinsicSize.setValue(size);
    }

    /**
     * The drawable's `when` time is handed to postAtTime unchanged.
     */
    @Override // android.graphics.drawable.Drawable.Callback
    public final void scheduleDrawable(Drawable d, Runnable what, long when) {
        ((Handler) DrawablePainterSupport.handlerLazy.getValue()).postAtTime(what, when);
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void unscheduleDrawable(Drawable d, Runnable what) {
        ((Handler) DrawablePainterSupport.handlerLazy.getValue()).removeCallbacks(what);
    }
}
