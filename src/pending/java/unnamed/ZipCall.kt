/*
 * Runs two asynchronous calls concurrently and yields their results as a pair. It fails with the
 * first failure found, or returns a cancelled result once cancel has been called. await starts
 * both calls on the call dispatcher and checks the first result before the second. A shared flag
 * is read after each wait.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class ZipCall<A, B>(private val first: AsyncCall<A>, private val second: AsyncCall<B>) : AsyncCall<Pair<A, B>> {

    /**
     * Set by cancel and read after each result arrives, so a cancel during waiting wins over any
     * result.
     */
    private val cancelled = AtomicBoolean(false)

    override suspend fun await(): SendResult<Pair<A, B>> = withContext(CallDispatcherProvider.dispatcher) {
        val deferredA = async { first.await() }
        val deferredB = async { second.await() }

        val resultA = deferredA.await()
        if (cancelled.get()) {
            return@withContext AsyncCall.cancelledResult()
        }
        if (resultA is SendResult.Failure) {
            // When the first call fails, the second is cancelled and its result is never awaited.
            deferredB.cancel()
            return@withContext SendResult.Failure<Pair<A, B>>(resultA.exception)
        }

        val resultB = deferredB.await()
        if (cancelled.get()) {
            return@withContext AsyncCall.cancelledResult()
        }
        if (resultB is SendResult.Failure) {
            return@withContext SendResult.Failure<Pair<A, B>>(resultB.exception)
        }

        // Neither result is a Failure here. combine still returns a Failure unless both are
        // Success.
        return@withContext combine(resultA, resultB)
    }

    override fun enqueue(callback: AsyncCall.Callback<Pair<A, B>>) {
        // Only the first call is enqueued directly. The adapter gets this ZipCall and the caller's
        // callback.
        first.enqueue(CallbackAdapter(this, callback))
    }

    override fun enqueue() {
        enqueue(NoOpCallback())
    }

    private companion object {
        fun <A, B> combine(a: SendResult<A>, b: SendResult<B>): SendResult<Pair<A, B>> {
            if (a is SendResult.Success && b is SendResult.Success) {
                return SendResult.Success(Pair(a.value, b.value))
            }
            return SendResult.Failure(
                ChatError.MessageNotFoundError(
                    "Cannot combine results because one of them failed."
                )
            )
        }
    }

    override fun cancel() {
        // The flag is set before the child calls are cancelled, so an await that resumes afterward
        // sees it.
        cancelled.set(true)
        first.cancel()
        second.cancel()
    }
}
