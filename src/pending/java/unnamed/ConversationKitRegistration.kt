/*
 * Dispatches an authentication-failed session event carrying the failed state's error, switching
 * to the event dispatcher's own coroutine context before dispatching.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class ConversationKitRegistration(
    private val dependencies: ZendeskDependencies,
    private val state: ConversationState
) {
    suspend operator fun invoke(storageProvider: CoroutineScope) {
        // The cast requires state to be ConversationState.Failed; any other state throws
        // ClassCastException before anything is dispatched.
        with(state as ConversationState.Failed) {
            val eventDispatcher = dependencies.eventDispatcher()
            val event = SessionEvent.AuthenticationFailed(error)
            withContext(eventDispatcher.dispatcher) {
                eventDispatcher.dispatchEvent(event)
            }
        }
    }
}
