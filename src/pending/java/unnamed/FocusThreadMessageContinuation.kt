/*
 * Moves the controller into the thread of the given parent message, unless it is already showing
 * that thread, then looks up a message by id and stores the result, or null when the lookup fails.
 */
package unnamed

import io.getstream.chat.android.ui.common.feature.messages.list.MessageListController

private suspend fun MessageListController.focusThreadMessage(parentMessageId: String, messageId: String) {
    // The switch happens only when the mode is a different thread or not a thread.
    if (!v.value.let { it is ChatThreadMode.MessageThread && it.parentMessage.id == parentMessageId }) {
        MessageListController.a(this, parentMessageId)
    }
    val parentMessage = f.getMessage(messageId).await().let { result ->
        when (result) {
            is SendResult.Success -> result.value
            is SendResult.Failure -> {
                // A failure is logged and yields null.
                i().logE { "[focusThreadMessage] -> Could not focus thread parent: ${result.error.message}." }
                null
            }
        }
    }
    R.value = parentMessage
}
