/*
 * Drives a fling as a decay animation from the given velocity, scrolling by each frame's position
 * change, and returns the velocity left when it finishes or is cancelled.
 */
package unnamed

import kotlin.math.abs

suspend fun ScrollScope.FlingCoroutine(initialVelocity: Float, flingDecay: DecayAnimationSpec<Float>): Float {
    var velocityLeft = initialVelocity
    // Velocities of magnitude 1 or less skip the animation and are returned unchanged.
    if (kotlin.math.abs(velocityLeft) > 1f) {
        var velocityLeft1 = velocityLeft
        var lastValue = 0f
        AnimationState(
                initialValue = 0f,
                initialVelocity = velocityLeft
        ).animateDecay(
                flingDecay
        ) {
            val delta = value - lastValue
            val consumed = scrollBy(delta)
            lastValue = value
            velocityLeft1 = velocity
            // avoid rounding errors and stop if anything is unconsumed
            if (abs(delta - consumed) > 0.5f) this.cancelAnimation()
        }
        velocityLeft = velocityLeft1
    }
    return velocityLeft
}
