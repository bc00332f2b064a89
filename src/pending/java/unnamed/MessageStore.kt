/*
 * Reads and updates message state through a MessageStateHolder whose view model is cast to
 * MessageListState; sending a single message just wraps it in a list.
 */
package unnamed

import io.getstream.chat.android.models.Message

class MessageStore(private val stateHolder: MessageStateHolder) {
    private val viewModel = stateHolder.viewModel as MessageListState
    public fun getMessage(messageId: String): Message? {
        // Null when the id is absent.
        return viewModel.messages.value[messageId]?.copy()
    }

    public fun setFlagValue(value: Boolean) {
        viewModel.id?.value = value
    }

    public fun sendMessage(message: Message) {
        val messageAsList = listOf(message)
        sendMessages(messageAsList)
    }

    public fun sendMessages(messages: List<Message>) {
        stateHolder.updateMessages(messages)
    }
}
