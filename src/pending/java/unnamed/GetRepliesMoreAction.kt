/*
 * Asks each registered plugin, in list order, to load more replies for a message, logging the
 * plugin's class name before each call; an empty plugin list does nothing.
 */
package unnamed

class GetRepliesMoreAction(
    private val limit: Int,
    private val client2: ChatClient2,
    private val messageId: String,
    private val messageIdSuffix: String,
) {
    suspend operator fun invoke() {
        client2.plugins.forEach {
            client2.logger.d { "[getRepliesMore] #doOnStart; plugin: ${it::class.qualifiedName}" }
            it.getRepliesMore(limit, messageId, messageIdSuffix)
        }
    }
}
