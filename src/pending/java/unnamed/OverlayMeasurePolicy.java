/*
 * Measure policy that stacks its children: each child is measured with the incoming constraints
 * unchanged, the layout takes the largest child width and the largest child height, and
 * PlaceLayoutBlock places every child at the origin.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class OverlayMeasurePolicy implements LayoutPolicy {
    public static final OverlayMeasurePolicy INSTANCE = new OverlayMeasurePolicy();

    @Override
    public final LayoutResult measure(LayoutScope scope, List<? extends MeasurableItem> measurables, long constraints) {
        NullChecks.checkParameter(scope, "$this$Layout");
        NullChecks.checkParameter(measurables, "measurables");
        ArrayList arrayList = new ArrayList(measurables.size());
        int size = measurables.size();
        for (int i = 0; i < size; i++) {
            arrayList.add(measurables.get(i).measure(constraints));
        }
        // With no children both maxima stay 0, giving a 0 by 0 layout; children of 40x10 and 20x30
        // give 40x30.
        Integer maxWidth = 0;
        int size2 = arrayList.size();
        for (int i2 = 0; i2 < size2; i2++) {
            maxWidth = Integer.valueOf(Math.max(maxWidth.intValue(), ((MeasuredItem) arrayList.get(i2)).width));
        }
        int intValue = maxWidth.intValue();
        Integer maxHeight = 0;
        int size3 = arrayList.size();
        for (int i3 = 0; i3 < size3; i3++) {
            maxHeight = Integer.valueOf(Math.max(maxHeight.intValue(), ((MeasuredItem) arrayList.get(i3)).height));
        }
        return LayoutScope.layout(scope, intValue, maxHeight.intValue(), new PlaceLayoutBlock(arrayList));
    }
}
