package unnamed

import androidx.compose.ui.node.o
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/** Suspends until the first call to [FirstLayoutListener.onFirstLayout]. */
public class AwaitFirstLayoutModifier : FirstLayoutListener {
    @JvmField
    var continuation: Continuation<Unit>? = null
    @JvmField
    var laidOut = false

    override fun onFirstLayout(node: o) {
        // Only the first call has any effect; later calls find laidOut set and do nothing.
        if (!laidOut) {
            laidOut = true
            continuation?.resume(Unit)
            // Cleared after resuming so a continuation is never resumed twice.
            continuation = null
        }
    }

    public suspend fun waitForFirstLayout() {
        if (laidOut) return
        // A caller that was already waiting is resumed once this one is.
        val oldContinuation = continuation
        // Only the latest caller is stored; an earlier one is held in oldContinuation and resumed
        // after this one.
        suspendCoroutine<Unit> { continuation = it }
        oldContinuation?.resume(Unit)
    }
}
