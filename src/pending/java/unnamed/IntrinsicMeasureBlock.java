/*
 * Shared stateless function taking a measurable item and a number; it rejects a null item, unboxes
 * the number to an int and returns the item's intrinsicSize for it.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class IntrinsicMeasureBlock extends Lambda implements Function2 {
    public static final IntrinsicMeasureBlock INSTANCE = new IntrinsicMeasureBlock(2);

    @Override
    public final Object invoke(Object measurable, Object size) {
        MeasurableItem intrinsicMeasurable = (MeasurableItem) measurable;
        int intValue = ((Number) size).intValue();
        Intrinsics.checkNotNullParameter(intrinsicMeasurable, "intrinsicMeasurable");
        return intrinsicMeasurable.intrinsicSize(intValue);
    }

    public IntrinsicMeasureBlock(int arity) {
        super(arity);
    }
}
