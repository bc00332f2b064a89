/*
 * Layout block that places each measured placeable at its packed offset, in list order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementsLayoutBlock extends LambdaBase implements Function1 {
    public final List<Pair<Placeable, PackedOffset>> placements;

    public PlacementsLayoutBlock(ArrayList arrayList) {
        super(1);
        this.placements = arrayList;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((Placeable.PlacementScope) o, "$this$layout");
        List<Pair<Placeable, PackedOffset>> list = this.placements;
        // A null list, which the measure policy passes when its supplier returns null, places
        // nothing.
        if (list != null) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                // Entries come from measure already paired, so the placeable and its offset always
                // match.
                Pair next = list.get(i);
                Placeable.PlacementScope.place((Placeable) next.getFirst(), ((PackedOffset) next.getSecond()).packedOffset, 0.0f);
            }
        }
        return Unit.INSTANCE;
    }
}
