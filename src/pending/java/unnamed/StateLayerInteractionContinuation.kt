package unnamed

class StateLayerInteractionContinuation(
    val state: FloatAnimationState,
    val animationSpec: AnimationSpecProvider<Float>
) {
    // Animates the state's value back to 0f with the given spec
    suspend fun handleInteraction() {
        // Suspends until the animation reaches 0f with this spec.
        state.animatable.animateTo(0f, animationSpec)
    }
}
