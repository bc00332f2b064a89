/*
 * A main dispatcher base that passes timeout scheduling straight to mainDispatcher with the same
 * delay, block and context.
 */
package unnamed

import kotlinx.coroutines.MainCoroutineDispatcher
import kotlin.coroutines.CoroutineContext

abstract class MainDispatcherDelegate : MainCoroutineDispatcher(), TimedScheduler {
    override fun invokeOnTimeout(
        timeMillis: Long,
        block: Runnable,
        context: CoroutineContext
    ) = mainDispatcher.invokeOnTimeout(timeMillis, block, context)
}
