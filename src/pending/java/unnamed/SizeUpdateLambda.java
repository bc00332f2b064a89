/*
 * Callback that scales an incoming packed size by the captured factor and writes the result into
 * the shared size state only when it differs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SizeUpdateLambda extends LambdaBase implements Function1 {
    public final float scale;
    public final MutableValue<SizeUtils> sizeState;

    public SizeUpdateLambda(final float scale, final MutableValue<SizeUtils> sizeState) {
        super(1);
        this.scale = scale;
        this.sizeState = sizeState;
    }

    @Override
    public final Object invoke(final Object o) {
        final long packed = ((SizeUtils) o).packedValue;
        final float width = SizeUtils.getWidth(packed);
        final float scale = this.scale;
        final float n2 = width * scale;
        final float n3 = SizeUtils.getHeight(packed) * scale;
        final MutableValue<SizeUtils> sizeState = this.sizeState;
        // The state is replaced only on a change: with scale 2, a 10×5 input gives 20×10, and
        // nothing is written if the state already holds 20×10.
        if (SizeUtils.getWidth(sizeState.getValue().packedValue) != n2 || SizeUtils.getHeight(sizeState.getValue().packedValue) != n3) {
            final long packedSize = LayoutHelper.packFloats(n2, n3);
            sizeState.setValue(new SizeUtils(packedSize));
        }
        return Unit.INSTANCE;
    }
}
