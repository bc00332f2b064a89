/*
 * Forwards each typing event's user list to the downstream collector and drops the rest of the
 * event.
 */
package unnamed

import io.getstream.chat.android.models.TypingEvent
import io.getstream.chat.android.models.User
import kotlinx.coroutines.flow.FlowCollector

internal class TypingUsersCollector(
    private val downstream: FlowCollector<List<User>>,
) : FlowCollector<TypingEvent> {

    override suspend fun emit(value: TypingEvent) {
        downstream.emit(value.users)
    }
}
