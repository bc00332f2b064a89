package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/**
 *
 * Delays coroutine for a given time without blocking a thread and resumes it after a specified time.
 * This suspending function is cancellable.
 * A time of zero or less returns at once; [Long.MAX_VALUE] suspends until the coroutine is cancelled.
 * See [suspendCancellableCoroutine] for low-level details.
 */
public suspend fun delay(timeMillis: Long) {
    // Zero or negative times return without suspending, so there is no cancellation check.
    if (timeMillis <= 0) return // don't delay
    return suspendCancellableCoroutine sc@ { cont: CancellableContinuation<Unit> ->
        if (timeMillis < Long.MAX_VALUE) {
            cont.context.getDelayContext().scheduleResumeAfterDelay(timeMillis, cont)
        }
    }
}

/**
 * Delay support of the context's interceptor, or [DefaultDelay] when the interceptor has none.
 */
fun CoroutineContext.getDelayContext(): TimedScheduler =
    get(ContinuationInterceptor) as? TimedScheduler ?: DefaultDelay

/**
 * Suspends until the current coroutine is cancelled; never returns normally.
 */
public suspend fun suspendForever(): Nothing = suspendCancellableCoroutine<Nothing> { }
