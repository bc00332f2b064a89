/*
 * Holds one thread's state in private mutable flows and exposes them under the source interface.
 * The hasOlder and root-message flows are exposed as mutable, so callers can write them directly.
 * The message map is turned into a list flow, sorted by message time and held in the given scope.
 */
package unnamed

import io.getstream.chat.android.models.Message
import kotlinx.coroutines.CoroutineScope

public class ThreadStateStore(
    override val parentId: String,
    scope: CoroutineScope,
) : ThreadStateSource {

    // Mutable flows

    private val messagesState = MutableStateFlow(emptyMap<String, Message>())
    private val loadingState = MutableStateFlow(false)
    private val hasNewerState = MutableStateFlow(false)
    private val hasOlderState = MutableStateFlow(false)
    private val errorState = MutableStateFlow<ChatError?>(null)
    private val rootMessageState = MutableStateFlow<Message?>(null)

    // Public flows

    private val messagesFlow: StateFlow<Map<String, Message>> = messagesState
    override val loadingFlow: StateFlow<Boolean> = loadingState
    override val hasNewerFlow: StateFlow<Boolean> = hasNewerState
    override val hasOlderStateFlow: MutableStateFlow<Boolean> = hasOlderState
    override val errorFlow: StateFlow<ChatError?> = errorState

    override val rootMessageStateFlow: MutableStateFlow<Message?> = rootMessageState

    /**
     * The map's values are sorted by createdAt, or createdLocallyAt where it is null. The list
     * starts empty until the first emission and stays active according to ItemFlowSource.instance.
     */
    override val threadState =
        SortedMessagesFlow(MessageMapValuesFlow(messagesFlow)).stateIn(scope, ItemFlowSource.instance, emptyList())
}
