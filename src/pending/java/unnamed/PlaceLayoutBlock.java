/*
 * Placement block for a list of measured children: when invoked, it places each child in list
 * order with all position arguments zero, so the children overlap at the layout origin.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceLayoutBlock extends LambdaBase implements Function1 {
    public final List<MeasuredItem> placeables;

    public PlaceLayoutBlock(ArrayList arrayList) {
        super(1);
        this.placeables = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        MeasuredItem.Placement layout = (MeasuredItem.Placement) obj;
        NullChecks.checkParameter(layout, "$this$layout");
        List<MeasuredItem> list = this.placeables;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            // The receiver is only null-checked; each item is placed through the static place
            // call.
            MeasuredItem.Placement.place(list.get(i), 0, 0, 0.0f);
        }
        return Unit.INSTANCE;
    }
}
