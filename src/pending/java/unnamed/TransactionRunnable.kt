/*
 * Runs a suspending block inside a blocking event loop on whatever thread calls run, then passes
 * the result or the failure to a waiting continuation. That thread stays held until the block
 * finishes.
 */
package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class TransactionRunnable<R>(
    private val context: CoroutineContext,
    private val continuation: CancellableContinuation<R>,
    private val database: RoomDatabase,
    private val block: suspend CoroutineScope.() -> R
) : Runnable {
    override fun run() {
        try {
            // Removing the caller's interceptor makes runBlocking set up its own event loop on
            // this thread, so the non-null assertion below holds and the block's work stays on
            // this thread.
            runBlocking(context.minusKey(ContinuationInterceptor)) {
                val dispatcher = coroutineContext[ContinuationInterceptor]!!
                val transactionElement = TransactionElement(dispatcher)
                // Tag the transaction thread with the identity of this transaction element
                val transactionContext = dispatcher.plus(transactionElement)
                    .plus(database.suspendingTransactionId.asContextElement(System.identityHashCode(transactionElement)))
                // The thread-local transaction id is set only while the block runs in this
                // context.
                continuation.resume(withContext(transactionContext, block))
            }
        } catch (exception: Throwable) {
            // Any failure, including one thrown by block, cancels the continuation with that
            // exception instead of resuming it.
            continuation.cancel(exception)
        }
    }
}
