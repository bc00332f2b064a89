/*
 * Keeps the reactions of locally stored messages in step with send results. addReaction and
 * updateReaction find the channel holding the message, by cid or by message id when cid is null.
 * They also find any thread rooted at that message, rewrite the message copy in each place and
 * insert it back. updateReaction turns a SendResult into each matching reaction's sync status
 * through the companion helpers. deleteReaction only checks its inputs and writes to no store.
 */
package unnamed

import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Reaction
import io.getstream.chat.android.models.SyncStatus
import io.getstream.chat.android.models.User
import kotlin.Unit

/**
 * An implementation of the [ReactionRepository] interface that handles the [Reaction]'s sync status.
 *
 * Reactions are updated to [SyncStatus.COMPLETED] on success, and to [SyncStatus.SYNC_NEEDED] or
 * [SyncStatus.FAILED_PERMANENTLY] on failure.
 */
class ChatReactionRepository(
    private val repository: RepositoryFacade,
    private val userCache: UserCache,
) : ReactionRepository {

    /**
     * If no channel, thread or message is found, that write is skipped. One message can be
     * rewritten in both the channel store and the thread store.
     */
    override suspend fun addReaction(cid: String?, reaction: Reaction, enforceUnique: Boolean, user: User?) {
        val reactionInProgress = reaction.withUserAndSyncStatus(user, userCache.isNetworkAvailable(), enforceUnique)
        val channelRepository = if (cid != null) {
            val (channelType, channelId) = cid.cidToTypeAndId()
            repository.selectChannel(channelId = channelId, channelType = channelType)
        } else {
            repository.selectChannelWithMessage(messageId = reaction.messageId)
        }

        val updatedChannelMessage = channelRepository?.selectMessage(reaction.messageId)
            ?.applyReactionStatus(reactionInProgress, enforceUnique)
        updatedChannelMessage?.let { channelRepository?.insertMessage(it) }

        // The thread lookup uses the reaction's message id as the root id. So this only updates
        // the copy of a message that is itself a thread root.
        val threadRepository = repository.selectThread(rootId = reaction.messageId)

        val updatedReplyMessage = threadRepository?.selectMessage(reaction.messageId)
            ?.applyReactionStatus(reactionInProgress, enforceUnique)
        updatedReplyMessage?.let { threadRepository?.insertMessage(it) }
    }

    override suspend fun updateReaction(
        cid: String?,
        reaction: Reaction,
        enforceUnique: Boolean,
        user: User?,
        result: SendResult<Reaction>,
    ) {
        val channelRepository = if (cid != null) {
            val (channelType, channelId) = cid.cidToTypeAndId()
            repository.selectChannel(channelId = channelId, channelType = channelType)
        } else {
            repository.selectChannelWithMessage(reaction.messageId)
        }

        channelRepository?.selectMessage(reaction.messageId)
            ?.applyReactionSyncStatus(reaction, result)?.let {
                channelRepository.insertMessage(it)
            }

        val threadRepository = repository.selectThread(rootId = reaction.messageId)

        threadRepository?.selectMessage(reaction.messageId)
            ?.applyReactionSyncStatus(reaction, result)
            ?.let { threadRepository.insertMessage(it) }
    }

    /**
     * Returns Failure for a null user, or for a blank messageId or type, and Success otherwise.
     * For example, a type of "  " fails because isNotBlank is false for whitespace.
     */
    override suspend fun deleteReaction(user: User?, reaction: Reaction): SendResult<Unit> {
        return when {
            user == null -> SendResult.Failure(ChatError("Current user is null!"))
            !reaction.messageId.isNotBlank() || !reaction.type.isNotBlank() ->
                SendResult.Failure(ChatError("Reaction::messageId and Reaction::type cannot be empty!"))
            else -> SendResult.Success(Unit)
        }
    }

    private companion object {
        /**
         * Rewrites ownReactions and latestReactions separately, so a reaction in both lists gets
         * the new status in each. The message is copied, not changed.
         */
        internal fun Message.applyReactionSyncStatus(
            reaction: Reaction,
            result: SendResult<Reaction>,
        ): Message {
            val ownReactions = ownReactions.map { r ->
                if (r.id == reaction.id) {
                    r.withSyncStatus(result)
                } else {
                    r
                }
            }

            val latestReactions = latestReactions.map { r ->
                if (r.id == reaction.id) {
                    r.withSyncStatus(result)
                } else {
                    r
                }
            }

            return copy(ownReactions = ownReactions, latestReactions = latestReactions)
        }

        /**
         * A Success yields COMPLETED. A Failure whose error is not permanent yields SYNC_NEEDED,
         * and a permanent one yields FAILED_PERMANENTLY.
         */
        private fun Reaction.withSyncStatus(result: SendResult<Reaction>): Reaction {
            return copy(
                syncStatus = when (result) {
                    is SendResult.Success -> {
                        SyncStatus.COMPLETED
                    }
                    is SendResult.Failure -> {
                        if (result.error.isPermanent()) SyncStatus.FAILED_PERMANENTLY else SyncStatus.SYNC_NEEDED
                    }
                },
            )
        }
    }
}
