/*
 * Sends the request's message to its channel through the processor's API, then returns that
 * message with the channel's conversation.
 */
package unnamed

class ProcessSendMessageContinuation(
    private val processor: UserActionProcessor,
    private val request: SendMessage,
) : suspend () -> SendMessageResult {
    override suspend operator fun invoke(): SendMessageResult {
        val message = processor.api.sendMessage(request.message, request.cid)
        // The result is always Success here; if sendMessage throws, the exception leaves invoke
        // and no result is built.
        val sendMessageResult = Success(message)
        return SendMessageResult(
            sendMessageResult,
            request.cid,
            message,
            processor.api.getConversation(request.cid)
        )
    }
}
