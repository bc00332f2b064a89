/*
 * Logs a sent message's result and passes it to each registered plugin in turn.
 */
package unnamed

import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.Message

suspend fun ChatClient.sendMessageResult(sendResult: SendResult<Message>, channelType: String, channelId: String, message: Message){
    // Both outcomes are logged by the string form of their value or error.
    logger.i { "[sendMessage] result: ${when (sendResult) { is SendResult.Success -> sendResult.value.toString(); is SendResult.Failure -> sendResult.exception.toString(); else -> throw NoWhenBranchMatchedException() }}" }
    // Plugins get the result in iteration order, and an exception from one stops the rest.
    plugins.forEach { plugin ->
        logger.v { "[sendMessage] #doOnResult; plugin: ${plugin::class.qualifiedName}" }
        plugin.doOnResult(sendResult, channelType, channelId, message)
    }
}
