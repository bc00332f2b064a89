package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Snaps the placement animation to [IntOffset.Zero], resets the node's offset and marks
 * the animation as no longer running.
 */
class CancelAnimationCoroutine(
    private val node: LazyLayoutAnimateItemModifierNode
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The animation is snapped first, so it stops before the raw offset and the running flag
        // are reset.
        node.placementAnimation.snapTo(IntOffset.Zero)
        node.updateRawOffset(IntOffset.Zero)
        node.setAnimationInProgress(false)
    }
}
