/*
 * Suspends while animating the state layer's alpha toward the target with the given spec.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec

internal suspend fun StateLayer.animateStateLayer(alpha: Float, animationSpec: AnimationSpec<Float>) {
  this.animatedAlpha.animateTo(alpha, animationSpec = animationSpec)
}
