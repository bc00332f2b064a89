/*
 * One-argument function run inside a graphics-layer scope that sets the layer's alpha from a float
 * state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GraphicsLayerAlphaSetter extends Lambda implements Function1 {
    public final ReadableValue<Float> $alpha$inlined;

    public GraphicsLayerAlphaSetter(AnimationStates.FloatState alpha) {
        super(1);
        this.$alpha$inlined = alpha;
    }

    @Override
    public final Object invoke(Object obj) {
        float f;
        LayerScope scope = (LayerScope) obj;
        // A null scope throws here before the state is read.
        Intrinsics.checkNotNullParameter(scope, "$this$graphicsLayer");
        // The state is read on each invocation, so the alpha follows its current value rather than
        // its value at construction.
        f = ((Number) this.$alpha$inlined.getValue()).floatValue();
        scope.setAlpha(f);
        return Unit.INSTANCE;
    }
}
