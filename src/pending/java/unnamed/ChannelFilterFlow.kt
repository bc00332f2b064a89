package unnamed

import io.getstream.chat.android.models.FilterObject
import io.getstream.chat.android.models.Filters
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow that maps each user collected from [upstream] to a channel filter.
 *
 * If the user is not null, it emits a FilterObject that matches messaging channels
 * having that user as a member, otherwise it emits null.
 *
 * @property upstream The flow of the current user.
 */
class ChannelFilterFlow(
    private val upstream: LoadingStateHolder,
    private val filters: Filters
) : Flow<FilterObject?> {
    override suspend fun collect(collector: FlowCollector<FilterObject?>) {
        // Emits once for each upstream user, so a signed-out (null) user clears the filter rather
        // than keeping the old one.
        upstream.collect { user ->
            collector.emit(
                user?.let {
                    // Matches only "messaging" channels whose member list holds this user's id.
                    Filters.and(
                        Filters.eq("type", "messaging"),
                        Filters.`in`("members", listOf(user.id))
                    )
                }
            )
        }
    }
}
