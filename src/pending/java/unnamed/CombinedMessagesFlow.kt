/*
 * Merges thirteen state flows of a message list view model into one stream of MessageListState
 * values. Whenever any source emits after all have emitted once, combine passes the latest values
 * as an array. Those values are cast by position, so the flows array must follow the order of the
 * casts. The message list state picks the branch: loading, no-query and offline-without-results
 * only set the loading flag on the view model's current UI state, while a result builds a full
 * message state through the view model's toItems and buildState.
 */
package unnamed

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.ChannelUserRead
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.MessagesState
import io.getstream.chat.android.models.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * Combines the message list state flows of [MessageListViewModel] into a [MessageListState].
 */
public class CombinedMessagesFlow(
    private val flows: Array<Flow<Any>>,
    private val viewModel: MessageListViewModel,
    private val channel: Channel,
) : Flow<MessageListState> {
    /**
     * These casts cannot be checked at compile time, so a flow placed in the wrong slot fails with
     * ClassCastException when its value is read.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<MessageListState>) {
        combine(*flows) {
            val messageListState = it[0] as MessagesState
            val read = it[1] as List<ChannelUserRead>
            val shouldShowDateSeparators = it[2] as Boolean
            val dateSeparatorHandler = it[3] as DateSeparatorHandler
            val deletedMessageVisibility = it[4] as DeletedMessageVisibility
            val messageFooterVisibility = it[5] as MessageFooterVisibility
            val messagePositionHandler = it[6] as MessagePositionHandler
            val typingUsers = it[7] as List<User>
            val threadMessage = it[8] as Message?
            val endOfOlderMessages = it[9] as Boolean
            val scrollTarget = it[10] as MessageListViewModel.ScrollTarget?
            val members = it[11] as List<Member>
            val optionEnabled = it[12] as Boolean

            // Each branch starts from viewModel.uiState.value, so any field not set here keeps
            // whatever value the view model last held.
            when (messageListState) {
                is MessagesState.Loading, is MessagesState.NoQueryActive -> viewModel.uiState.value.copy(
                    isLoading = true
                )

                is MessagesState.OfflineNoResults -> viewModel.uiState.value.copy(
                    isLoading = false
                )

                is MessagesState.Result -> {
                    val state = viewModel.uiState.value
                    // Messages are turned into list items first, and the date separator flag and
                    // deleted message visibility are applied at this step.
                    val items = viewModel.toItems(
                        messageListState.messages,
                        shouldShowDateSeparators,
                        deletedMessageVisibility
                    )
                    // The channel passed on carries the latest members and read states from the
                    // flows rather than those it held when this object was built.
                    val newChannel = channel.copy(
                        members = members,
                        read = read,
                    )

                    // hasMore is the inverse of endOfOlderMessages, and endOfMessages is always false
                    // here.
                    state.copy(
                        messages = viewModel.buildState(
                            newList = items,
                            endOfMessages = false,
                            currentUserRead = read,
                            deletedMessageVisibility = deletedMessageVisibility,
                            dateSeparatorHandler = dateSeparatorHandler,
                            messageFooterVisibility = messageFooterVisibility,
                            messagePositionHandler = messagePositionHandler,
                            typingUsers = typingUsers,
                            threadMessage = threadMessage,
                            scrollTarget = scrollTarget,
                            members = members,
                            optionEnabled = optionEnabled,
                            channel = newChannel
                        ),
                        hasMore = !endOfOlderMessages,
                        isLoading = false
                    )
                }
            }
        }.collect(collector)
    }
}
