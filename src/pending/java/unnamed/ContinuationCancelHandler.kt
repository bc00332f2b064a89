/*
 * Cancels a cancellable continuation with the cancellation cause derived for bindingBaseInstance,
 * not with the cause it is invoked with. The file-level suppression lets it reach internal
 * kotlinx.coroutines members. Reusable continuations first have their dispatched delegate's state
 * updated atomically. Only non-reusable continuations are detached from their parent after cancel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.REUSABLE_CLAIMED

internal class ContinuationCancelHandler(
    @JvmField val continuation: CancellableContinuationImpl<*>
) : BaseOnAnnouncementPassed() {
    override fun invoke(cause: Throwable?) {
        val parentCause = continuation.getContinuationCancellationCause(bindingBaseInstance)
        if (continuation.isReusable()) {
            val dispatched = continuation.delegate as DispatchedContinuation<*>
            // Hand the cause to a claimed reusable continuation, or clear its state and cancel now
            outer@ while (true) {
                val updater = DispatchedContinuation.h
                val state = updater.get(dispatched)
                if (state == REUSABLE_CLAIMED) {
                    do {
                        if (updater.compareAndSet(dispatched, REUSABLE_CLAIMED, parentCause)) {
                            return
                        }
                    } while (updater.get(dispatched) === REUSABLE_CLAIMED)
                    continue
                }
                // A Throwable is already stored there, so nothing more is done.
                if (state is Throwable) {
                    return
                }
                do {
                    if (updater.compareAndSet(dispatched, state, null)) {
                        break@outer
                    }
                } while (updater.get(dispatched) === state)
            }
        }
        continuation.cancel(parentCause)
        if (!continuation.isReusable()) {
            continuation.detachChild()
        }
    }
}
