/*
 * Placement step that HorizontalScrollModifier.measure hands to the layout: it finds the cursor
 * rectangle in the current text layout, lets the scroller position update its offset from that
 * rectangle and the visible width, then places the content shifted left by that offset.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HorizontalScrollLayoutAction extends LambdaBase implements Function1 {
    public final LayoutMeasurable measureScope;
    public final HorizontalScrollModifier modifier;
    public final ContentScope contentScope;
    /**
     * Visible width: the smaller of the content width and the maximum width constraint.
     */
    public final int min;

    public HorizontalScrollLayoutAction(LayoutMeasurable measureScope, HorizontalScrollModifier modifier, ContentScope contentScope, int min) {
        super(1);
        this.measureScope = measureScope;
        this.modifier = modifier;
        this.contentScope = contentScope;
        this.min = min;
    }

    @Override
    public final Object invoke(Object obj) {
        ContentScope.ContentBuilder contentBuilder = (ContentScope.ContentBuilder) obj;
        Intrinsics.f(contentBuilder, "$this$layout");
        HorizontalScrollModifier modifier = this.modifier;
        int cursorOffset = modifier.cursorOffset;
        ChannelInfo2 layoutResultProxy = modifier.textLayoutResultProvider.invoke();
        // The provider may yield null, and then a null layout result goes to the cursor
        // calculation.
        TextLayoutSnapshot layoutResult = layoutResultProxy != null ? layoutResultProxy.result : null;
        boolean z = this.measureScope.getLayoutDirection() == LayoutDirectionValue.Rtl;
        ContentScope layoutable2 = this.contentScope;
        BoundsRect cursorRect = CursorRects.cursorRect(this.measureScope, cursorOffset, modifier.transformedText, layoutResult, z, layoutable2.width);
        ScrollAxis axis = ScrollAxis.Horizontal;
        int width = layoutable2.width;
        SplitPanelState scrollerPosition = modifier.scrollerPosition;
        // Must run before the offset is read below, so placement uses the offset for this cursor
        // position.
        scrollerPosition.updateLayout(axis, cursorRect, this.min, width);
        // The offset is negated and rounded, e.g. an offset of 40.6 places the content at x = -41.
        ContentScope.ContentBuilder.placeAt(contentBuilder, layoutable2, MathUtils.roundToInt(-scrollerPosition.offset.floatValue()), 0);
        return Unit.INSTANCE;
    }
}
