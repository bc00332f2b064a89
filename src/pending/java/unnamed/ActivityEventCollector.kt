/*
 * Handles each debugger activity event by passing its request and the manager to
 * ActivityRequestSender on the background dispatcher. emit returns once that work finishes.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class ActivityEventCollector(private val manager: DebuggerStatusManager) : FlowCollector<ActivityEvent> {
    override suspend fun emit(value: ActivityEvent) {
        val request = value.request
        with(manager) {
            withContext(CoroutineDispatchers.background) {
                ActivityRequestSender(manager, request)
            }
        }
    }
}
