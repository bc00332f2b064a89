/*
 * Logs how many channel entities go to the database and how many channels are updated in the
 * cache, then inserts the entities through the repository's DAO.
 */
package unnamed

import io.getstream.chat.android.models.Channel

class InsertChannelsCoroutine(
    private val repository: DatabaseChannelRepository,
    private val entities: List<ChannelEntity>,
    private val channels: List<Channel>
) : suspend () -> Unit {
    override suspend fun invoke() {
        repository.logger.v { "[insertChannels] inserting ${entities.size} entities on DB, updated ${channels.size} on cache" }

        // An empty entity list skips the DAO call, so no insert runs for nothing.
        entities.takeIf(List<*>::isNotEmpty)?.let { repository.dao.insert(entities = it) }
    }
}
