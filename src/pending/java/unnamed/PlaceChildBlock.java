/*
 * Placement block that puts one measured child at offset (0, 0). The size modifier node passes it
 * to the default layout call after measuring the child.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceChildBlock extends LambdaBase implements Function1 {
    public final MeasuredChild placeable;

    public PlaceChildBlock(MeasuredChild placeable) {
        super(1);
        this.placeable = placeable;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        MeasuredChild.Placement layout = (MeasuredChild.Placement) obj;
        // The receiver must be non-null, and placement always uses the stored child rather than
        // any value from the receiver.
        Intrinsics.f(layout, "$this$layout");
        MeasuredChild.Placement.placeAt(layout, this.placeable, 0, 0);
        return Unit.INSTANCE;
    }
}
