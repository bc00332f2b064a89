/*
 * Draws a narrow vertical bar at the right edge of a canvas as a scroll indicator, placed and
 * sized from the supplied readable values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IndicatorDrawer extends LambdaBase implements Function1 {
    public final ScrollingState pullState;
    public final int edge;
    public final ReadableValue<Float> arrowX;
    public final ReadableValue<Float> arrowY;
    public final ReadableValue<Float> arrowAlpha;

    public IndicatorDrawer(ScrollingState scrollingState, int i, ReadableValue<Float> valueHolder, ReadableValue<Float> valueHolder2, ReadableValue<Float> valueHolder3) {
        super(1);
        this.pullState = scrollingState;
        this.edge = i;
        this.arrowX = valueHolder;
        this.arrowY = valueHolder2;
        this.arrowAlpha = valueHolder3;
    }

    @Override
    public final Object invoke(Object obj) {
        CanvasScope scope = (CanvasScope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$drawForeground");
        boolean inProgress = this.pullState.scroller.isScrollInProgress();
        ReadableValue<Float> arrowAlpha = this.arrowAlpha;
        // The bar is drawn only while a scroll is in progress or the alpha is still above zero, so
        // a fading bar can keep fading after scrolling stops; an edge of zero never draws.
        if ((inProgress || ((Number) arrowAlpha.getValue()).floatValue() > 0.0f) && this.edge != 0) {
            long j = ColorUtils.fromArgb(4289771215L);
            float width = SizeMath.width(scope.getSize());
            // The bar is 4 density units wide, converted to pixels, and placed so its right side
            // meets the canvas width; arrowX gives its top and arrowY its height.
            float f = 4;
            CanvasScope.drawRect(scope, j, ComposeUtils.offsetOf(width - scope.toPx(f), ((Number) this.arrowX.getValue()).floatValue()),
                    SizeUtils.sizeOf(scope.toPx(f), ((Number) this.arrowY.getValue()).floatValue()), ((Number) arrowAlpha.getValue()).floatValue(), null,
                    112);
        }
        return Unit.INSTANCE;
    }
}
