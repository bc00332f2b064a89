/*
 * Layout modifier that measures its child unbounded along the scroll axis, limits its own size to
 * the incoming constraints and places the child shifted by the scroll position. Measuring stores
 * the overflow as the scroll state's maximum and the visible length in its offset field, while
 * placement reads the live scroll value. The vertical flag picks the axis for measuring,
 * intrinsics and placement, and reverseLayout anchors the content to the far end.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class ScrollSizeModifier extends androidx.compose.ui.e.c implements LayoutModifier {
    public ScrollState scrollState;
    public boolean reverseLayout;
    public boolean vertical;

    @Override
    public final int minIntrinsicWidth(LayoutDirectionProvider scope, IntrinsicMeasureScope measurable, int height) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        // When vertical, width is asked for with an unbounded height because the child may exceed
        // any given height; horizontally the given height passes through.
        return this.vertical
                ? measurable.minIntrinsicWidth(Integer.MAX_VALUE)
                : measurable.minIntrinsicWidth(height);
    }

    @Override
    public final int minIntrinsicHeight(LayoutDirectionProvider scope, IntrinsicMeasureScope measurable, int width) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        // Along the scroll axis the given cross size passes through; across it the child is asked
        // with an unbounded extent.
        return this.vertical
                ? measurable.minIntrinsicHeight(width)
                : measurable.minIntrinsicHeight(Integer.MAX_VALUE);
    }

    @Override
    public final int maxIntrinsicHeight(LayoutDirectionProvider scope, IntrinsicMeasureScope measurable, int width) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        return this.vertical
                ? measurable.maxIntrinsicHeight(width)
                : measurable.maxIntrinsicHeight(Integer.MAX_VALUE);
    }

    @Override
    public final LayoutResult measure(LayoutMeasurable measureScope, MeasureScope measurable, long constraints) {
        Intrinsics.checkNotNullParameter(measureScope, "$this$measure");
        ViewCompatHelper2.checkOrientation(constraints, this.vertical ? Orientation.Vertical : Orientation.Horizontal);
        // Only the maximum on the scroll axis is lifted to Integer.MAX_VALUE; the cross axis keeps
        // the incoming maximum, so the child can be as long as its content.
        int childMaxHeight = this.vertical ? Integer.MAX_VALUE : Constraints.maxHeight(constraints);
        final ContentScope placeable = measurable.measure(Constraints.copy(constraints, 0, this.vertical ? Constraints.maxWidth(constraints) : Integer.MAX_VALUE, 0, childMaxHeight, 5));
        int width = placeable.width;
        int maxWidth = Constraints.maxWidth(constraints);
        // The modifier's own size is the child's size clamped to the incoming maxima. For example,
        // a 300x2000 child under 300x800 maxima yields a 300x800 viewport.
        if (width > maxWidth) {
            width = maxWidth;
        }
        int height = placeable.height;
        int maxHeight = Constraints.maxHeight(constraints);
        if (height > maxHeight) {
            height = maxHeight;
        }
        // The overflow is the hidden part of the child along the scroll axis: 2000 - 800 = 1200 in
        // the example, or 0 when the child fits.
        int overflow = placeable.height - height;
        int widthOverflow = placeable.width - width;
        if (!this.vertical) {
            overflow = widthOverflow;
        }
        ScrollState state = this.scrollState;
        // Publishes the scroll range and pulls the current value back if the content shrank; for
        // example, a value of 1500 drops to 1200.
        state.maxSize.setIntValue(overflow);
        AnimatableValue value = state.value;
        if (value.getIntValue() > overflow) {
            value.setIntValue(overflow);
        }
        ScrollState viewportState = this.scrollState;
        int viewport = this.vertical ? height : width;
        // The visible length along the scroll axis (800 in the example) is stored in the state's
        // offset field.
        viewportState.offset.setIntValue(viewport);
        final int scrollRange = overflow;
        // Places the child shifted by the clamped scroll position
        final class PlacementCallback extends LambdaBase implements Function1 {
            public PlacementCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                ContentScope.Placer placer = (ContentScope.Placer) o;
                Intrinsics.checkNotNullParameter(placer, "$this$layout");
                ScrollSizeModifier modifier = ScrollSizeModifier.this;
                int scroll = modifier.scrollState.value.getIntValue();
                int zero = 0;
                int range = scrollRange;
                // Read at placement time and clamped to 0..range, so a value set outside the range
                // never shifts the child past its ends.
                int clamped = RangesKt.coerceIn(scroll, 0, range);
                int offset;
                // A normal layout moves the child up or left by the scroll amount (scroll 300
                // gives offset -300). A reversed layout starts at -range and moves toward 0 as
                // scroll grows (scroll 300 with range 1200 gives -900).
                if (modifier.reverseLayout) {
                    offset = clamped - range;
                } else {
                    offset = -clamped;
                }
                boolean isVertical = modifier.vertical;
                // Only the scroll axis is offset; the cross axis always stays at 0.
                int x = isVertical ? 0 : offset;
                int y = isVertical ? offset : zero;
                ContentScope.Placer.place(placer, placeable, x, y);
                return Unit.INSTANCE;
            }
        }
        return LayoutMeasurable.layoutDefault(
                measureScope,
                width,
                height,
                new PlacementCallback()
        );
    }

    @Override
    public final int maxIntrinsicWidth(LayoutDirectionProvider scope, IntrinsicMeasureScope measurable, int height) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        return this.vertical
                ? measurable.maxIntrinsicWidth(Integer.MAX_VALUE)
                : measurable.maxIntrinsicWidth(height);
    }
}
