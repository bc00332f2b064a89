/*
 * Suspends while collecting the events reached through manager.b and hands each ActivityEvent to
 * the manager's processEvent in arrival order.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class RecentEventsStartCoroutine(
    private val manager: DebuggerRecentEventsManager
) {
    private class RecentEventsCollector(
        private val manager: DebuggerRecentEventsManager
    ) : FlowCollector<ActivityEvent> {
        override suspend fun emit(value: ActivityEvent) {
            manager.processEvent(value)
        }
    }

    suspend fun start() {
        manager.b.events.collect(RecentEventsCollector(manager))
    }
}
