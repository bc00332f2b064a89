/*
 * Collects the manager's activity events through ActivityEventCollector, suspending until the flow
 * ends.
 */
package unnamed

class DebuggerStatusStartJob(private val manager: DebuggerStatusManager) {
    suspend fun run() {
        manager.eventSource.events.collect(ActivityEventCollector(manager))
    }
}
