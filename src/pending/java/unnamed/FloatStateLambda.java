/*
 * Three-argument function that returns the float motion spec given at construction, whatever
 * transition segment and composer it receives.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class FloatStateLambda extends LambdaBase implements Function3 {
    public final MotionSpec<Float> spec;

    public FloatStateLambda(MotionSpec<Float> spec) {
        super(3);
        this.spec = spec;
    }

    @Override
    public final Object invoke(Object segment, Object composer, Object changed) {
        AnimationTransition.Segment transitionSegment = (AnimationTransition.Segment) segment;
        ComposerScope composerScope = (ComposerScope) composer;
        ((Number) changed).intValue();
        // A null segment throws here, even though the segment is otherwise ignored.
        Intrinsics.checkNotNullParameter(transitionSegment, "$this$animateFloat");
        composerScope.startReplaceableGroup(438406499);
        composerScope.endReplaceableGroup();
        return this.spec;
    }
}
