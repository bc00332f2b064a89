/*
 * Lays out one child at least as large as a minimum size held in offset, and centres it in any
 * extra space. measure sizes the child with the given constraints and grows each side up to the
 * offset's x or y in pixels. It then passes the final size to an OffsetPlacementBlock, which
 * places the child. Two modifiers are equal when their offsets match.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InsetsModifier implements LayoutModifier {
    public final long offset;

    @Override
    public final MeasureResult measure(LayoutMeasurable measure, Measurable measurable, long constraints) {
        Intrinsics.checkNotNullParameter(measure, "$this$measure");

        Placeable placeable = measurable.measure(constraints);
        // If roundToPx turns the x part into 144 and the child is 100 wide, the outer width is
        // 144; a child 200 wide keeps its 200.
        int outerWidth = Math.max(placeable.width, measure.roundToPx(OffsetUtils.getX(this.offset)));
        int outerHeight = Math.max(placeable.height, measure.roundToPx(OffsetUtils.getY(this.offset)));

        return LayoutMeasurable.layoutDefault(measure, outerWidth, outerHeight, new OffsetPlacementBlock(outerWidth,
                placeable, outerHeight));
    }

    public static final class OffsetPlacementBlock extends LambdaBase implements Function1 {
        public final int width;
        public final Placeable placeable;
        public final int height;

        public OffsetPlacementBlock(int width, Placeable placeable, int height) {
            super(1);
            this.width = width;
            this.placeable = placeable;
            this.height = height;
        }

        @Override
        public final Object invoke(Object arg) {
            Intrinsics.checkNotNullParameter((Placeable.PlacementScope) arg, "$this$layout");

            // Centring example: an outer width of 144 and a child width of 100 give x = 44 / 2 =
            // 22, while a child already at full size is placed at 0.
            Placeable.PlacementScope.place(placeable, DensityUtils.roundToInt((width - placeable.width) / 2.0f), DensityUtils.roundToInt((height - placeable.height) / 2.0f), 0.0f);
            return Unit.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object o) {
        InsetsModifier modifier = (o instanceof InsetsModifier) ? (InsetsModifier) o : null;
        if (modifier == null) return false;
        return this.offset == modifier.offset;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.offset);
    }

    public InsetsModifier(long offset) {
        super();
        this.offset = offset;
    }
}
