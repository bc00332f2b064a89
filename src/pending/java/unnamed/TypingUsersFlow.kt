/*
 * Maps a flow of typing events to their user lists. Each collect starts the upstream anew, so the
 * flow stays cold.
 */
package unnamed

import io.getstream.chat.android.models.TypingEvent
import io.getstream.chat.android.models.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TypingUsersFlow(
    private val upstream: Flow<TypingEvent>,
) : Flow<List<User>> {

    override suspend fun collect(collector: FlowCollector<List<User>>) {
        upstream.collect(TypingUsersCollector(collector))
    }
}
