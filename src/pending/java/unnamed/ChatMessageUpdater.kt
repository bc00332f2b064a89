/*
 * Writes a changed message into the cached channel and the cached thread that hold it. This is
 * done both for a local edit and for the answer to a send.
 */
package unnamed

import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.SyncStatus

internal class ChatMessageUpdater(
    private val channelRepository: ChannelStateCache,
    private val networkStatus: NetworkMonitor,
) : MessageSyncHandler {
    override suspend fun updateMessage(message: Message) {
        // Before it is stored, the message goes through applyNetworkState with whether the network
        // is available right now.
        val updated = message
            .applyNetworkState(networkStatus.isNetworkAvailable)
        // Apply the update to the channel and the thread holding the message
        channelRepository.channelFor(updated)?.messages?.upsertMessage(updated, true)
        channelRepository.threadFor(updated)?.messages?.upsertMessages(listOf(updated))
    }

    override suspend fun syncMessage(
        updatedMessage: Message,
        syncResult: SendResult<Message>,
    ) {
        // On success the returned message replaces the local one and is marked COMPLETED. On
        // failure the local edit goes through applyFailure with the exception.
        val result =
            when (syncResult) {
                is SendResult.Success -> syncResult.value.copy(syncStatus = SyncStatus.COMPLETED)
                is SendResult.Failure -> updatedMessage.applyFailure(syncResult.exception)
            }
        // If channelFor or threadFor returns null, that cache is skipped.
        channelRepository.channelFor(result)?.messages?.upsertMessage(result, true)
        channelRepository.threadFor(result)?.messages?.upsertMessages(listOf(result))
    }
}
