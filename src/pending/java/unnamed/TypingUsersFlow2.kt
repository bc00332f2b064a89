package unnamed

import io.getstream.chat.android.models.TypingEvent
import io.getstream.chat.android.models.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] of typing users.
 *
 * @param source A [Flow] of typing events that this flow is based on.
 */
internal class TypingUsersFlow2(
    private val source: Flow<TypingEvent>,
) : Flow<List<User>> {

    /**
     * Each collector starts its own collection of source. Every event emits its full user list,
     * including empty or repeated lists, with no deduplication.
     */
    override suspend fun collect(collector: FlowCollector<List<User>>) {
        source.collect { typingEvent ->
            val typingUsers = typingEvent.users
            collector.emit(typingUsers)
        }
    }
}
