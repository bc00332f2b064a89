/*
 * A placement lambda invoked with the layout's placement scope. It holds the child and the final
 * width and height chosen by OffsetModifier, and places the child with a z-index of 0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Places the child centered within the measured width and height.
public final class PlacementBlock extends LambdaBase implements Function1 {
    public final int width;
    public final PlaceableItem placeable;
    public final int height;

    public PlacementBlock(int width, PlaceableItem placeable, int height) {
        super(1);
        this.width = width;
        this.placeable = placeable;
        this.height = height;
    }

    @Override
    public final Object invoke(Object obj) {
        Checks.checkNotNullParameter((PlaceableItem.Placement) obj, "$this$layout");
        // The leftover space on each axis is split in half and rounded with MathUtils.roundToInt;
        // for example, width 48 with a 40-wide child gives x = 4. When OffsetModifier builds this
        // block the gap is never negative, because it chooses sizes no smaller than the child.
        int width = this.width - this.placeable.width;
        PlaceableItem.Placement.place(this.placeable, MathUtils.roundToInt(width / 2.0f), MathUtils.roundToInt((this.height - this.placeable.height) / 2.0f), 0.0f);
        return Unit.INSTANCE;
    }
}
