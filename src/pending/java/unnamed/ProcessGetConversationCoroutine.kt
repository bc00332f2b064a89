/*
 * Fetches the conversation by id and always wraps it as a success; a failing call propagates as an
 * exception.
 */
package unnamed

suspend fun processGetConversationCoroutine(repository: UserActionProcessor, request: Action.GetConversation): ProcessedRequest {
    val res = repository.restClient.getConversation(request.conversationId)
    return ProcessedRequest(Result.Success(res), false)
}
