/*
 * A layout modifier that measures its child with the incoming constraints, then reports a size at
 * least as large as a minimum whose width and height are both read from one long. It hands
 * placement to PlacementBlock, which centers the child in that size. equals and hashCode look only
 * at that long.
 */
package unnamed;

// Measures the child at least as large as the given offset size.
public final class OffsetModifier implements MeasuringModifier {
    public final long offset;

    public OffsetModifier(long offset) {
        this.offset = offset;
    }

    @Override
    public final LayoutResult measure(LayoutMeasurable scope, MeasurableChild measurable, long constraints) {
        Checks.checkNotNullParameter(scope, "$this$measure");
        PlaceableItem placeable = measurable.measure(constraints);
        int placeableWidth = placeable.width;
        long offset = this.offset;
        // Each dimension takes the larger of the child's size and the minimum converted to pixels.
        // For example, a child 40 px wide with a 48 px minimum gives 48, while a 60 px child keeps
        // 60.
        int max = Math.max(placeableWidth, scope.toPixels(SizeUnits.width(offset)));
        int max2 = Math.max(placeable.height, scope.toPixels(SizeUnits.height(offset)));
        // Passes width, placeable and height in the order PlacementBlock's constructor expects;
        // swapping them would center the child on the wrong axis.
        return LayoutMeasurable.layout(scope, max, max2, new PlacementBlock(max, placeable, max2));
    }

    @Override
    public final boolean equals(Object obj) {
        OffsetModifier offsetModifier;
        if (obj instanceof OffsetModifier) {
            offsetModifier = (OffsetModifier) obj;
        } else {
            offsetModifier = null;
        }
        if (offsetModifier == null) {
            return false;
        }
        int defaultValue = SizeUnits.DEFAULT;
        // Compares the raw long, so two modifiers are equal only when the width and the height
        // both match exactly.
        if (this.offset == offsetModifier.offset) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int defaultValue = SizeUnits.DEFAULT;
        return Long.hashCode(this.offset);
    }
}
