/*
 * After each flush interval, queues a FLUSH command while the scope is active and the pipeline is
 * paused but not stopped.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class ScheduleFlushCoroutine(private val pipeline: StreamManager) {
    suspend operator fun invoke(scope: CoroutineScope) {
        while (scope.isActive && pipeline.paused && !pipeline.stopped) {
            // stopped reads true during each wait, and finally resets it, even when delay is
            // cancelled.
            pipeline.stopped = true
            try {
                delay(pipeline.settings.config.flushIntervalMillis())
                pipeline.sendQueue.trySend(FlushCommand(CommandType.FLUSH, null))
            } finally {
                pipeline.stopped = false
            }
        }
    }
}
