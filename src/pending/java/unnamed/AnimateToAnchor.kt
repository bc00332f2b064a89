/*
 * Runs a 300 ms tween from anchorState.c() to gm7.d applied to DebuggerState.anchorOffset, passing
 * each frame's value to anchorState.o as a Float. It suspends until the animation ends.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween

class AnimateToAnchor(
    private val debuggerState: DebuggerState,
) {

    suspend operator fun invoke() {
        Animatable(debuggerState.anchorState.c())
            .animateTo(
                targetValue = gm7.d(DebuggerState.anchorOffset),
                animationSpec = tween(durationMillis = 300),
            ) {
                debuggerState.anchorState.o(value.toFloat())
            }
    }
}
