/*
 * A measure policy that stacks its children. Each child is measured with the layout's own
 * constraints and placed at (0, 0), and the layout takes the largest child size, clamped to the
 * constraints.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class UndefinedIntrinsicsPolicy extends androidx.compose.ui.node.e.e_2 {
    public static final UndefinedIntrinsicsPolicy UNDEFINED_INTRINSICS = new UndefinedIntrinsicsPolicy("Undefined intrinsics block and it is required");

    @Override
    public final MeasureResult a(LayoutMeasurable layoutMeasurable, List<? extends Measurable> list, long constraints) {
        Intrinsics.checkNotNullParameter(layoutMeasurable, "$this$measure");
        Intrinsics.checkNotNullParameter(list, "measurables");
        MeasureResult r;
        // With no children, the layout takes the minimum width and height that the constraints
        // allow and places nothing.
        if (list.isEmpty()) {
            r = LayoutMeasurable.layoutDefault(layoutMeasurable, Constraints.minWidth(constraints), Constraints.minHeight(constraints), EmptyLayoutBlock.INSTANCE);
        } else {
            int size = list.size();
            int index = 0;
            // A single child skips the list: the layout takes that child's size, clamped into the
            // constraints.
            if (size == 1) {
                ContentScope placeable = list.get(0).measure(constraints);
                r = LayoutMeasurable.layoutDefault(layoutMeasurable, ConstraintMath.constrainWidth(placeable.width, constraints), ConstraintMath.constrainHeight(placeable.height, constraints), new SinglePlaceableBlock(placeable));
            } else {
                ArrayList arrayList = new ArrayList<>(list.size());
                int measurableCount = list.size();
                for (int i = 0; i < measurableCount; i++) {
                    // Every child gets the same constraints, not whatever space is left after
                    // earlier children.
                    arrayList.add(list.get(i).measure(constraints));
                }
                int placeableCount = arrayList.size();
                int maxWidth = 0;
                int maxHeight = 0;
                // The size is the maximum on each axis. For example, children of 40x10 and 20x30
                // under loose 0..100 constraints give a 40x30 layout.
                for (; index < placeableCount; index++) {
                    ContentScope placeable = (ContentScope) arrayList.get(index);
                    maxWidth = Math.max(placeable.width, maxWidth);
                    maxHeight = Math.max(placeable.height, maxHeight);
                }
                r = LayoutMeasurable.layoutDefault(layoutMeasurable, ConstraintMath.constrainWidth(maxWidth, constraints), ConstraintMath.constrainHeight(maxHeight, constraints), new PlaceableListBlock(arrayList));
            }
        }
        return r;
    }

    public UndefinedIntrinsicsPolicy(String str) {
        super(str);
    }
}
