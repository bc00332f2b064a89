/*
 * Applies the outcomes of message operations to local state. applyMessageUpdate writes each change
 * both to the channel state and to the offline store. Sync results mark a message COMPLETED or
 * SYNC_NEEDED. Messages that MessageUtils.isBouncedErrorBy flags for the current user are removed
 * from both places instead of updated.
 */
package unnamed

import io.getstream.chat.android.client.errors.cause.MessageModerationDeletedException
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.SyncStatus
import io.getstream.result.Error
import io.getstream.result.Result
import java.util.Date

class MessageUpdater(
    val messageStore: ChannelStateCache,
    networkState: MutableNetworkMonitor,
    val offlineStore: ChatEventHandler,
) : MessageSyncer {

    /**
     * This is the same object as networkState, exposed only through the NetworkMonitor type.
     */
    val userState: NetworkMonitor = networkState

    override suspend fun updateMessageResult(messageId: String, result: Result<Message>) {
        if (result is Result.Success) {
            // On success, the returned message replaces the local one, marked COMPLETED.
            applyMessageUpdate(result.value.copy(syncStatus = SyncStatus.COMPLETED))
        } else if (result is Result.Failure) {
            // On failure, the local copy is marked SYNC_NEEDED and stamped with the current time;
            // if no local copy is found, nothing happens.
            messageStore.channelById(messageId)?.messageById(messageId)?.let { message ->
                applyMessageUpdate(
                    message.copy(syncStatus = SyncStatus.SYNC_NEEDED, updatedLocallyAt = Date())
                )
            }
        }
    }

    override suspend fun markMessageForSync(messageId: String) {
        // A bounced message is removed outright. Any other message is stamped deletedAt now and
        // given a sync status that depends on the network.
        messageStore.channelById(messageId)?.messageById(messageId)?.let { message ->
            if (MessageUtils.isBouncedErrorBy(message, userState.user.value?.id)) {
                messageStore.channelFor(message)?.messages?.delete(message)
                messageStore.offlineStoreFor(message)?.stateHolder?.delete(message)
            } else {
                val syncStatus = if (userState.isNetworkAvailable()) {
                    SyncStatus.IN_PROGRESS
                } else {
                    SyncStatus.SYNC_NEEDED
                }
                applyMessageUpdate(message.copy(syncStatus = syncStatus, deletedAt = Date()))
            }
        }
    }

    /**
     * If either lookup returns null, that half of the write is skipped without error.
     */
    fun applyMessageUpdate(message: Message) {
        messageStore.channelFor(message)?.updateMessage(message)
        messageStore.offlineStoreFor(message)?.sendMessage(message)
    }

    override suspend fun deleteFailedMessage(messageId: String): Result<Unit> {
        // This returns three results. A bounced message is deleted locally and yields a Failure
        // carrying MessageModerationDeletedException. Any other message found yields Success with
        // nothing changed. A missing message yields a GenericError.
        return messageStore.channelById(messageId)?.messageById(messageId)?.let { message ->
            if (MessageUtils.isBouncedErrorBy(message, userState.user.value?.id)) {
                messageStore.channelFor(message)?.messages?.delete(message)
                messageStore.offlineStoreFor(message)?.stateHolder?.delete(message)
                Result.Failure(
                    Error.ThrowableError(
                        message = "Message with failed moderation has been deleted locally: $messageId",
                        cause = MessageModerationDeletedException("Message with failed moderation has been deleted locally: $messageId"),
                    ),
                )
            } else {
                Result.Success(Unit)
            }
        } ?: Result.Failure(Error.GenericError("No message found with id: $messageId"))
    }
}
