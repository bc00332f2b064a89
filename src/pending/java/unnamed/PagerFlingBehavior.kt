/*
 * Delegates each fling to the wrapped decay behavior, passing a PagerFlingScrollScope built from
 * this behavior as the remaining-offset handler.
 */
package unnamed

class PagerFlingBehavior(
    val originalFlingBehavior: DecayFlingBehavior,
    val pagerState: PagerState
) : FlingBehavior {
    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float {
        val onRemainingOffset = PagerFlingScrollScope(this@PagerFlingBehavior)
        return originalFlingBehavior.performDecayFling(this, initialVelocity, onRemainingOffset)
    }
}
