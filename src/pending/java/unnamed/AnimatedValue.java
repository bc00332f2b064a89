package unnamed;

/**
 * Holds a value together with its current animation state.
 *
 * @param <T> The type of the value being animated.
 * @param <V> The type of the animation state.
 */
public final class AnimatedValue<T, V extends AnimationVector> {
    public final T value;
    public final DecayAnimation<T, V> animationState;

    /**
     * Only a Float value is accepted, and it is stored as T, so T is Float for every instance
     * built here.
     */
    public AnimatedValue(Float value, DecayAnimation currentAnimationState) {
        Intrinsics.f(currentAnimationState, "currentAnimationState");
        this.value = (T) value;
        this.animationState = currentAnimationState;
    }
}
