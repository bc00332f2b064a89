/*
 * Measures children from a supplier of placement specs and places them at the specs' offsets,
 * always taking the incoming maximum size.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class PlacementsMeasurePolicy implements MeasurePolicy {
    public final Function0<List<PlacementSpec>> placements;

    public PlacementsMeasurePolicy(Function0<? extends List<PlacementSpec>> function0) {
        Intrinsics.checkNotNullParameter(function0, "placements");
        this.placements = (Function0<List<PlacementSpec>>) (Function0) function0;
    }

    @Override
    public final MeasureResult measure(LayoutMeasurable _this_measure, List<? extends Measurable> list, long j) {
        Intrinsics.checkNotNullParameter(_this_measure, "$this$measure");
        Intrinsics.checkNotNullParameter(list, "measurables");
        // The supplier is called on every measure pass, so changes to its list take effect on the
        // next pass.
        List<PlacementSpec> listInvoke = this.placements.invoke();
        ArrayList arrayList = null;
        if (listInvoke != null) {
            int capacity = listInvoke.size();
            arrayList = new ArrayList<>(capacity);
            int size = listInvoke.size();
            for (int i = 0; i < size; i++) {
                // Spec i is matched with measurable i by position. A null spec means that child is
                // neither measured nor placed, and the list must hold at least as many measurables
                // as there are specs.
                PlacementSpec next = listInvoke.get(i);
                Pair pair;
                if (next != null) {
                    // Width and height are floored, so a spec 120.7 wide is measured at 120.
                    Placeable placeable = list.get(i)
                            .measure(ConstraintsFactory.create((int) (float) Math.floor(next.width()), (int) (float) Math.floor(next.height()), 5));
                    // x and y are converted to pixels and packed into one long offset.
                    long offset = IntOffsets.pack(DensityUtils.toPx(next.x), DensityUtils.toPx(next.y));
                    PackedOffset packedOffset = new PackedOffset(offset);
                    pair = new Pair<>(placeable, packedOffset);
                } else {
                    pair = null;
                }
                if (pair != null) {
                    arrayList.add(pair);
                }
            }
        }
        // The layout size is the constraints' maximum width and height, whatever the children
        // measure.
        return LayoutMeasurable.layoutDefault(_this_measure, ConstraintsHelper.maxWidth(j), ConstraintsHelper.maxHeight(j), new PlacementsLayoutBlock(arrayList));
    }
}
