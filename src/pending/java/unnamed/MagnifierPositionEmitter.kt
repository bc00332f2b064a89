/*
 * Animates the offset animatable toward an Offset built from the packed Long position, using the
 * shared magnifier spring spec.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset

private suspend fun emitMagnifierPosition(animatable: Animatable<Offset, AnimationVector2D>, position: Long) {
    animatable.animateTo(Offset(position), magnifierSpringSpec)
}
