/*
 * Waits delayMillis, then runs the stored block with the caller's scope as receiver.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayedLaunch(
    private val delayMillis: Long,
    private val block: suspend CoroutineScope.() -> Unit
) {
    suspend fun CoroutineScope.execute() {
        delay(delayMillis)
        block()
    }
}
