/*
 * Passes each event to the chat client under its mutex, so handling through this listener never
 * overlaps.
 */
package unnamed

import kotlinx.coroutines.sync.withLock

internal class EventListener2<EventT : BaseEvent>(private val chatClient: ChatClient) :
    EventHandler {
    override suspend fun onEvent(event: BaseEvent) {
        chatClient.mutex.withLock {
            chatClient.handleEvent(event)
        }
    }
}
