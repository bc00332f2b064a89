/*
 * Recovers from a channel-creation error by looking the channel up in the local repository under a
 * cid built from the member list, and returns it as a success when found. When cacheConfig reports
 * enabled, the original error is returned without any lookup.
 */
package unnamed

import io.getstream.chat.android.models.Channel

class ChannelCacheLookupCoroutine(
    private val handler: CreateChannelErrorHandler,
    private val channelType: String,
    private val idKey: String,
    private val memberIds: List<String>
) {
    suspend operator fun invoke(error: StreamError): SendResult<Channel> {
        return if (handler.cacheConfig.isEnabled()) {
            SendResult.Failure(error)
        } else {
            val cid = buildMemberKey(idKey, memberIds)
            // The lookup key takes the form "type:cid", and only the first loaded channel is used.
            val cacheResult = CollectionHelpers.firstOrNull(
                handler.repository.loadChannels(
                    UtilityHelpers.singletonListOf("$channelType:$cid")
                )
            )
            if (cacheResult != null) {
                SendResult.Success(cacheResult)
            } else {
                SendResult.Failure(StreamError.MessageNotFoundError("Channel wasn't cached properly."))
            }
        }
    }
}
