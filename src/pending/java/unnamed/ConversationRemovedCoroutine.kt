/*
 * Dispatches a ConversationRemoved action for the given id through the client's action dispatcher.
 */
package unnamed

class ConversationRemovedCoroutine(private val client: FayeClient, private val conversationId: String) {
    suspend fun process() {
        client.actionDispatcher.dispatch(FayeAction.ConversationRemoved(conversationId))
    }
}
