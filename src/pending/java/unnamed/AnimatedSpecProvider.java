/*
 * Kotlin three-argument lambda, shared as a singleton, that takes a transition segment and a
 * composer and returns a spring animation spec built inside its own composer group. The third
 * argument is read as a number and then ignored.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class AnimatedSpecProvider extends LambdaBase implements Function3 {
    public static final AnimatedSpecProvider INSTANCE = new AnimatedSpecProvider(3);

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        TransitionModel.Segment segment = (TransitionModel.Segment) obj;
        ComposerScope composerScope = (ComposerScope) obj2;
        ((Number) obj3).intValue();
        Checks.checkNotNullParameter(segment, "$this$null");
        // The start and end group calls must stay paired around the spec creation so the
        // composer's group structure remains balanced.
        composerScope.startGroup(-895531546);
        SpringSpecification spec = AnimationSpecs.spring(0.0f, null, 7);
        composerScope.endGroup();
        return spec;
    }

    public AnimatedSpecProvider(int arity) {
        super(arity);
    }
}
