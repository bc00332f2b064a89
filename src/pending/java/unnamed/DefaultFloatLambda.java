/*
 * Shared three-argument function that takes a transition segment and a Composer and returns a
 * spring animation spec. The spec is created inside a replaceable composition group, and the third
 * argument is only converted to an int.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class DefaultFloatLambda extends LambdaBase implements Function3 {
    public static final DefaultFloatLambda INSTANCE = new DefaultFloatLambda(3);

    public DefaultFloatLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object $this$null, Object index, Object it) {
        StateTransition.Segment segment = (StateTransition.Segment) $this$null;
        Composer composer = (Composer) index;
        ((Number) it).intValue();
        Intrinsics.checkNotNullParameter(segment, "$this$null");
        // The start and end calls must stay paired so the composer's group structure stays
        // balanced.
        composer.startReplaceableGroup(87515116);
        SpringAnimationSpec animationSpec = AnimationSpecs.spring(0.0f, null, 7);
        composer.endReplaceableGroup();
        return animationSpec;
    }
}
