/*
 * Runs Room database work from coroutines: inside a transaction that is already active, the
 * callable runs inline; otherwise it moves to a dispatcher built from the database's transaction
 * or query executor. Each dispatcher is cached in the database's backing field map under a fixed
 * key, so each executor is wrapped only once per database.
 */
package unnamed

import android.os.CancellationSignal
import androidx.room.RoomDatabase
import androidx.room.TransactionElement
import java.util.concurrent.Callable
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class RoomTransactionHelper {
    companion object {
        @JvmStatic
        suspend fun execute(db: RoomDatabase, callable: Callable<Any?>): Any? {
            // An active transaction on this database runs the callable directly on the current
            // thread.
            return if (db.isOpenInternal && db.inTransaction()) {
                callable.call()
            } else {
                // A TransactionElement in the coroutine context supplies its own dispatcher, which
                // takes priority over the cached one.
                val element = coroutineContext[TransactionElement.Key]
                // Dispatchers are cached on the database and created on first use
                val dispatcher = element?.transactionDispatcher
                    ?: db.backingFieldMap.getOrPut("TransactionDispatcher") {
                        db.transactionExecutor.asCoroutineDispatcher()
                    } as CoroutineDispatcher
                withContext(dispatcher, CallableBlock(callable))
            }
        }

        @JvmStatic
        suspend fun <R> executeWithCancellation(
            db: RoomDatabase,
            inTransaction: Boolean,
            cancellationSignal: CancellationSignal,
            callable: Callable<R>
        ): R {
            return if (db.isOpenInternal && db.inTransaction()) {
                callable.call()
            } else {
                val dispatcher = coroutineContext[TransactionElement.Key]?.transactionDispatcher
                    ?: if (inTransaction) {
                        db.backingFieldMap.getOrPut("TransactionDispatcher") {
                            db.transactionExecutor.asCoroutineDispatcher()
                        } as CoroutineDispatcher
                    } else {
                        db.backingFieldMap.getOrPut("QueryDispatcher") {
                            db.queryExecutor.asCoroutineDispatcher()
                        } as CoroutineDispatcher
                    }
                // The callable and the continuation go to a job launched in GlobalScope; if the
                // caller is cancelled, the signal and the job are both passed to
                // CancellationHandler.
                suspendCancellableCoroutine { cont ->
                    val job = GlobalScope.launch(dispatcher, block = CallableJob(callable, cont))
                    cont.invokeOnCancellation(CancellationHandler(cancellationSignal, job))
                }
            }
        }
    }
}
