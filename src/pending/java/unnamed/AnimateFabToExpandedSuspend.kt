/*
 * Animates a FAB's offset from its current value to a target taken from its expanded position over
 * 350 ms, and suspends until the animation ends.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween

suspend fun animateFabToExpandedSuspend(fabState: FabState) {
    val progressAnimatable = Animatable(fabState.offsetState.currentValue())
    val targetOffset = gm7.e(fabState.expandedPosition())

    val animationSpec = tween<Float>(
        durationMillis = 350,
    )

    // Each frame writes the animated value back into offsetState, so the stored offset follows the
    // animation.
    progressAnimatable.animateTo(targetOffset, animationSpec) {
        fabState.offsetState.updateValue(this.value)
    }
}
