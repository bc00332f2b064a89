/*
 * Stateless function shared through INSTANCE. For any transition segment, it builds a transition
 * spec with AnimationSpecs.create inside a replaceable composer group and returns it. The third
 * argument is read as a number, but its value plays no part in the result.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class AnimationSpecLambda extends LambdaBase implements Function3 {
    public static final AnimationSpecLambda INSTANCE = new AnimationSpecLambda(3);

    public AnimationSpecLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedTransition.Segment segment = (AnimatedTransition.Segment) obj;
        ComposerScope composerScope = (ComposerScope) obj2;
        ((Number) obj3).intValue();
        Checks.checkNotNullParameter(segment, "$this$null");
        // The start and end group calls must stay paired around the create call so the composer's
        // group structure stays balanced.
        composerScope.startReplaceableGroup(-439090190);
        TransitionSpec spec = AnimationSpecs.create(0.0f, null, 7);
        composerScope.endReplaceableGroup();
        return spec;
    }
}
