/*
 * Fetches a conversation by id and wraps the repository's result as a successful Found.
 */
package unnamed

internal suspend fun UserActionProcessor.ProcessConversationAddedAction(conversationId: String): ProcessResult {
    val conversation = conversationRepository.getConversation(conversationId)
    return ProcessResult.Success(ConversationResult.Found(conversation))
}
