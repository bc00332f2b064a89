/*
 * Waits for the collector's timeout, logs a debug message when allowed, then runs the collector's
 * timeout handling while holding its mutex.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock

internal class ScheduleTimeoutAction(
    private val collector: SocketEventCollector
) {

    suspend fun execute() {
        delay(collector.timeoutInMs)

        collector.logger.run {
            // 3 is the debug priority
            if (validator.isLoggable(3, tag)) {
                delegate.log(3, tag, "[scheduleTimeout] timeout is triggered", null)
            }
        }

        // Holding the lock stops handleTimeout from overlapping other code that takes this mutex.
        collector.mutex.withLock {
            collector.handleTimeout()
        }
    }
}
