/*
 * Runs a bounded animation on an Animatable2. It seeds velocity from initialValue, sets valueState
 * to the spec's target and steps frames through runAnimationFrames. On each frame, if the value
 * leaves the bounds, it pins the value, stops and records BoundReached. Both normal exit and
 * cancellation reset the velocity, the start time and the running flag.
 */
package unnamed

import java.util.concurrent.CancellationException

// Straight code of the coroutine that runs an animation.
internal suspend fun <T, V : AnimationVector> Animatable2<T, V>.runAnimation(
    initialValue: T,
    animationSpec: AnimationSpec<T, V>,
    startTime: Long,
    block: (Animatable2<T, V>.() -> Unit)?,
): AnimationResult<T, V> {

    // Set inside the frame callback and read after runAnimationFrames returns to choose the end
    // reason.
    val boundReached = BooleanRef()

    try {
        internalState.velocityVector = converter.convertToVector(initialValue)
        val target = animationSpec.targetValue
        valueState.value = target
        isRunningState.value = true

        val current = internalState
        val value = current.valueState.value
        // Copied so that the velocity reset after the frames end does not change the velocity held
        // by the returned state.
        val velocity = current.velocityVector.copy()
        val frameTime = current.startTime
        val running = current.lastFrameTime
        val endState = DecayAnimation(current.typeConverter, value, velocity, frameTime, Long.MIN_VALUE, running)

        runAnimationFrames(endState, animationSpec, startTime) {
            updateState(this@runAnimation.internalState)
            val clamped = this@runAnimation.clampToBounds(this.valueState.value)
            if (clamped != this.valueState.value) {
                // The value left the bounds: pin it and stop the animation.
                this@runAnimation.internalState.valueState.value = clamped
                endState.valueState.value = clamped
                block?.invoke(this@runAnimation)
                this.isRunningState.value = false
                onCancel()
                boundReached.element = true
            } else {
                block?.invoke(this@runAnimation)
            }
        }

        val endReason = if (boundReached.element) AnimationEndReason.BoundReached else AnimationEndReason.Finished
        val state = internalState
        state.velocityVector.reset()
        state.startTime = Long.MIN_VALUE
        isRunningState.value = false
        return AnimationResult(endState, endReason)
    } catch (cancellation: CancellationException) {
        val state = internalState
        state.velocityVector.reset()
        state.startTime = Long.MIN_VALUE
        isRunningState.value = false
        throw cancellation
    }
}
