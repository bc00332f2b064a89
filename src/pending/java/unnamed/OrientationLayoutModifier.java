/*
 * Compose layout node that measures its one child with constraints loosened along one axis and
 * sizes itself within the parent's constraints. It then places the child at the offset the
 * alignment block computes from the leftover space and the layout direction.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OrientationLayoutModifier extends Modifier.Node implements LayoutModifierNode {
    public Function2<? super PackedSize, ? super LayoutDirection, PackedOffset> alignmentBlock;
    public boolean matchParentSize;
    public AxisDirection orientation;

    public OrientationLayoutModifier() {
        throw null;
    }

    public OrientationLayoutModifier(int i) {
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        Intrinsics.checkNotNullParameter(scope, "$this$measure");
        // Vertical keeps the parent's minimum width and Horizontal keeps its minimum height; the
        // other minimum is 0. With matchParentSize set, the axis that is not kept becomes
        // unbounded, so Vertical frees the height and Horizontal frees the width. Any other
        // orientation frees both.
        Placeable placeable = measurable.measure(ConstraintsFactory.create(this.orientation == AxisDirection.Vertical ? ConstraintValues.minWidth(constraints) : 0, (this.orientation != AxisDirection.Vertical && this.matchParentSize) ? Integer.MAX_VALUE : ConstraintValues.maxWidth(constraints), this.orientation == AxisDirection.Horizontal ? ConstraintValues.minHeight(constraints) : 0, (this.orientation == AxisDirection.Horizontal || !this.matchParentSize) ? ConstraintValues.maxHeight(constraints) : Integer.MAX_VALUE));
        // The child may exceed the parent, so the node's own size is clamped. Example: bounds of 0
        // to 200 and a child 300 wide give a width of 200 and a leftover of -100 for the alignment
        // block.
        int layoutWidth = kotlin.ranges.RangesKt.coerceIn(placeable.width, ConstraintValues.minWidth(constraints), ConstraintValues.maxWidth(constraints));
        int layoutHeight = kotlin.ranges.RangesKt.coerceIn(placeable.height, ConstraintValues.minHeight(constraints), ConstraintValues.maxHeight(constraints));
        final class Layout extends LambdaBase implements Function1 {
            public Layout() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                Intrinsics.checkNotNullParameter(placementScope, "$this$layout");
                Placeable measuredPlaceable = placeable;

                Placeable.PlacementScope.place(measuredPlaceable, OrientationLayoutModifier.this.alignmentBlock.invoke(new PackedSize(IntSizeUtil.pack(layoutWidth - measuredPlaceable.width, layoutHeight - measuredPlaceable.height)), scope.getLayoutDirection()).packedValue, 0.0f);
                return Unit.INSTANCE;
            }
        }
        return MeasureScope.layout(scope, layoutWidth, layoutHeight, new Layout());
    }
}
