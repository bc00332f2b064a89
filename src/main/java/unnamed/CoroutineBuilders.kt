/*
 * Launches a block in a scope, replacing a null context with the empty context and a null start
 * with the default start.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Coroutine launching with optional context and start (null takes the default). */
object CoroutineBuilders {
    /**
     * The block is cast to a suspending receiver lambda; on the JVM such a lambda takes the scope
     * and a continuation, which is the shape the block is given with.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: (CoroutineScope, Continuation<Unit>) -> Any?,
        defaults: Int
    ): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT,
        block as suspend CoroutineScope.() -> Unit)
}
