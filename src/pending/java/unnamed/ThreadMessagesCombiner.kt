/*
 * Combines the latest values of ten inputs into one thread message-list state. The values arrive
 * by position in an array and are cast by index. The messages are filtered and turned into list
 * items. The result is emitted as a copy of the controller's current state, carrying the channel
 * id.
 */
package unnamed

import io.getstream.chat.android.models.ChannelUserRead
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import kotlinx.coroutines.flow.FlowCollector

class ThreadMessagesCombiner(private val controller: MessageListController, private val channelId: String) :
    suspend (FlowCollector<MessageListState>, Array<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<MessageListState>, list: Array<Any?>) {
        // Each index must hold the type cast here, so a wrong order of inputs fails with
        // ClassCastException.
        val messages: List<Message> = list[0] as List<Message>
        val reads: List<ChannelUserRead> = list[1] as List<ChannelUserRead>
        val areNewMessagesHidden: Boolean = list[2] as Boolean
        val dateSeparatorHandler = list[3] as DateSeparatorHandler
        val deletedMessageVisibility = list[4] as DeletedMessageVisibility
        val showFooter = list[5] as MessageFooterVisibility
        val threadMode = list[6] as MessagePositionHandler
        val typingUsers: List<User> = list[7] as List<User>
        val parentMessage = list[8] as Message?
        val members: List<Member> = list[9] as List<Member>

        // The current state is the base for the copy emitted below.
        val prevState = controller.messageListState.value as MessageListState

        val filteredMessages: List<Message> =
            MessageListController.filterMessages(controller, messages, areNewMessagesHidden, deletedMessageVisibility)
        // Items are built from the filtered list, not the raw messages, and
        // deletedMessageVisibility is passed a second time here.
        val processedMessages = MessageListController.buildMessageItems(
            controller, filteredMessages, true, reads, deletedMessageVisibility, dateSeparatorHandler, showFooter,
            threadMode, typingUsers, parentMessage, null, members, false, null
        )

        collector.emit(
            MessageListState.copyDefault(
                prevState,
                processedMessages,
                true,
                false,
                false,
                false,
                false,
                null,
                channelId,
                0,
                null,
                1908
            )
        )
    }
}
