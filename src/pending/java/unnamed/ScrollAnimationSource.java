/*
 * Animation controls that are each invoked with a ComposerScope. Each returns a MutableValue
 * except createTransition, which returns a ValueHolder3 of Color2. animateOut and createTransition
 * take the same parameters, and stopAnimation takes only the scope.
 */
package unnamed;

public interface ScrollAnimationSource {
    MutableValue animateIn(boolean earlyAttach, boolean smoothStart, ComposerScope scope);

    MutableValue animateOut(boolean earlyAttach, boolean smoothStart, TargetState endState, ComposerScope scope, int phase);

    ValueHolder3<Color2> createTransition(boolean earlyAttach, boolean smoothStart, TargetState endState, ComposerScope scope, int phase);

    MutableValue pauseAnimation(boolean earlyAttach, ComposerScope scope);

    MutableValue resumeAnimation(boolean earlyAttach, ComposerScope scope);

    MutableValue reverseAnimation(boolean earlyAttach, boolean smoothStart, ComposerScope scope);

    MutableValue setLooping(boolean earlyAttach, ComposerScope scope);

    MutableValue stopAnimation(ComposerScope scope);
}
