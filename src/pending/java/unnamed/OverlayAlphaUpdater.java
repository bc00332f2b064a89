/*
 * Fades an image viewer in: given a duration as a Number, it animates the background view's alpha
 * from 0 to 1 over that duration, and does the same for the overlay view when one is set.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OverlayAlphaUpdater extends LambdaBase implements Function1 {
    public final ImageViewerLayout<Object> $viewHolder;

    public OverlayAlphaUpdater(ImageViewerLayout<Object> viewer) {
        super(1);
        this.$viewHolder = viewer;
    }

    @Override
    public final Object invoke(Object obj) {
        long duration = ((Number) obj).longValue();
        ImageViewerLayout<Object> view = this.$viewHolder;
        AlphaAnimator.animate(view.backgroundView, 0.0F, 1.0F, duration);
        View overlayView = view.getOverlayView$photoview_dialog_release();
        if (overlayView != null) {
            AlphaAnimator.animate(overlayView, 0.0F, 1.0F, duration);
        }
        return Unit.INSTANCE;
    }
}
