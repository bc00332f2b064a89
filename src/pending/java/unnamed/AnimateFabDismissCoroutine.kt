/*
 * Suspends until two values arrive on the visibility channel, whatever they are, and then runs the
 * completion callback.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class AnimateFabDismissCoroutine(
    private val visible: SignalChannel<Boolean>,
    private val onComplete: () -> Unit
) : suspend CoroutineScope.() -> Unit {
    override suspend operator fun invoke(p1: CoroutineScope) {
        repeat(2) {
            visible.receive()
        }
        onComplete()
    }
}
