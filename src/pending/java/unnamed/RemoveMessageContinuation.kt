/*
 * Deletes a message from several holders, logging the start and the end, and wraps the outcome in
 * a SendResult.
 */
package unnamed

import io.getstream.chat.android.models.Message
import io.getstream.chat.android.state.sync.internal.SyncManager

private suspend fun SyncManager.removeMessage(message: Message): SendResult<Unit> {
    return try {
        f().logD { "[removeMessage] message.id: ${message.id}" }
        d.deleteMessage(message)
        val channelState = e_3.channelCache(message)
        // If the channel state or its message list is null, this step is skipped.
        channelState?.messages?.remove(message)
        e_3.messageStore(message)?.messages?.delete(message)
        f().logV { "[removeMessage] completed: ${message.id}" }

        SendResult.Success(Unit)
    } catch (throwable: Throwable) {
        f().logE { "[removeMessage] failed(${message.id}): $throwable" }
        SendResult.Failure(ChatError.ModerationError(throwable.message ?: "", throwable))
    }
}
