/*
 * Declares storage operations for chat messages, their attachments and reactions, queried by
 * channel cid, date, sync status or id. An implementation supplies most members. Three default
 * methods combine them: syncMessages writes a whole batch of messages with their extras,
 * getMessagesInBatches splits id lookups into chunks, and deleteFlaggedAttachments removes
 * attachments from messages whose count comes back as -1.
 */
package unnamed

import io.getstream.chat.android.models.SyncStatus
import java.util.Date

internal interface MessageSyncDao {

    suspend fun deleteAll()

    /**
     * Messages are persisted first, then marked synced by id, then their attachments are inserted,
     * and reactions are handled last. An empty list passes empty lists to every call.
     */
    suspend fun syncMessages(messages: List<MessageWithExtras>) {
        persistChanges(messages.map { it.messageEntity })

        markSynced(messages.map { it.messageEntity.id })

        insertAll(messages.flatMap { it.attachments })

        // Both reaction lists of each message are joined without removing duplicates, and stale
        // rows are deleted before the same list is inserted.
        val ownReactions = messages.flatMap { it.reactions + it.ownReactions }
        deleteStale(ownReactions)
        insertReactions(ownReactions)
    }

    suspend fun deleteChannelMessagesBefore(cid: String, date: Date)

    suspend fun messagesForChannelNewerThan(cid: String, limit: Int, date: Date): List<MessageEntity>

    suspend fun selectBySyncStatus(syncStatus: SyncStatus, limit: Int): List<MessageEntity>

    suspend fun selectByStatusForChannel(status: Int, cid: String): List<MessageEntity>

    suspend fun markMessageForDeletion(cid: String)

    suspend fun messagesForChannelEqualOrNewerThan(cid: String, limit: Int, date: Date): List<MessageEntity>

    suspend fun messagesForChannelOlderThan(cid: String, limit: Int, date: Date): List<MessageEntity>

    fun markSynced(messageIds: List<String>)

    suspend fun deleteStale(reactions: List<ReactionEntity>)

    suspend fun insertReactions(reactions: List<ReactionEntity>)

    suspend fun deleteByIds(ids: List<String>)

    suspend fun insertAll(attachments: List<AttachmentEntity>)

    suspend fun fetchBatch(messageIds: List<String>): List<MessageEntity>

    suspend fun messagesForChannelEqualOrOlderThan(cid: String, limit: Int, date: Date): List<MessageEntity>

    suspend fun replaceSyncAndChannel(channelId: String, oldChannelId: String)

    suspend fun selectById(id: String): MessageEntity?

    fun removeAttachment(message: MessageEntity)

    suspend fun messagesForChannel(limit: Int, cid: String): List<MessageEntity>

    suspend fun persistChanges(messages: List<MessageEntity>)

    suspend fun countFlagged(messages: List<MessageEntity>): List<Long>

    /**
     * Example: 2,500 ids become chunks of 999, 999 and 502, so there are three fetchBatch calls
     * with results joined in chunk order; an empty list makes no calls and returns an empty list.
     */
    suspend fun getMessagesInBatches(messageIds: List<String>): List<MessageEntity> {
        // ids are queried in chunks of 999
        return messageIds.chunked(999).flatMap { batch ->
            fetchBatch(batch)
        }
    }

    /**
     * Example: for three messages with counts [0, -1, 3], only the second message is passed to
     * removeAttachment.
     */
    suspend fun deleteFlaggedAttachments(messages: List<MessageEntity>) {
        // results are index aligned with the messages list; entries whose result is -1
        // are passed on to removeAttachment
        val flaggedMessages = countFlagged(messages)
            .mapIndexedNotNull { index, flagVal ->
                if (flagVal == -1L) messages[index] else null
            }

        for (message in flaggedMessages) {
            // Runs one message at a time; removeAttachment is not a suspend function, so each call
            // finishes before the next begins.
            removeAttachment(message)
        }
    }
}
