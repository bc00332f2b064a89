/*
 * Keeps a listener bound to this scope registered on the source until the scope closes.
 */
package unnamed

internal suspend fun EventScope.conversationEventFlow(source: ConversationSource) {
    val listener = ConversationListener(this)
    source.addListener(listener)
    awaitClose { source.removeListener(listener) }
}
