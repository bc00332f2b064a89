/*
 * Holds the current user and a map of conversations by id in memory. Each suspend method runs
 * under one Mutex, so every read-modify-write on the map, the user and the re-auth flag happens as
 * one step. Methods that change a conversation look it up (throwing ConversationNotFoundException
 * if it is absent) and reject duplicates with MessageAlreadyInConversationException. They then
 * build a new conversation copy, usually mirror it into the user's conversation list, and write it
 * back through storeConversation. mergeConversations reconciles an incoming conversation with the
 * stored one and is called only from methods that already hold the lock.
 */
package unnamed

import java.time.Duration
import java.time.LocalDateTime
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import zendesk.conversationkit.android.internal.exception.ConversationNotFoundException
import zendesk.conversationkit.android.internal.exception.MessageAlreadyInConversationException
import zendesk.conversationkit.android.model.Conversation
import zendesk.conversationkit.android.model.Message
import zendesk.conversationkit.android.model.MessageContent
import zendesk.conversationkit.android.model.MessageStatus
import zendesk.conversationkit.android.model.User
import zendesk.conversationkit.android.model.MessageHelpers

internal class UserActionProcessorInMemoryDataSource(
    internal var user: User
) {
    /**
     * Read and written only through the locked accessors near the end of the class.
     */
    private var shouldReAuthenticateUser: Boolean = false
    /**
     * Every write goes through storeConversation, so stored message lists are always sorted by
     * MessageComparator.
     */
    private val conversations: MutableMap<String, Conversation> = mutableMapOf()
    private val mutex = Mutex()

    suspend fun addMessageToConversationAndCommit(
        conversationId: String,
        message: Message
    ): Conversation = mutex.withLock {
        val conversation = conversations[conversationId] ?: throw ConversationNotFoundException()
        // Only a matching message that is already Sent blocks the add; a matching Pending or
        // Failed one is replaced by localId below.
        val isMessageAlreadyPresent = conversation.messages.any {
            MessageHelpers.b(it, message) && it.status == MessageStatus.Sent()
        }

        if (isMessageAlreadyPresent) throw MessageAlreadyInConversationException()

        val newMessage = MessageHelpers.a(message, conversation)
        val updatedConversation = conversation.copy(
            messages = conversation.messages.filterNot { it.localId == newMessage.localId } + newMessage
        ).also {
            // The user's copy is built from this unsorted list, so it keeps newMessage, the item
            // appended last.
            replaceConversation(it)
        }
        return@withLock storeConversation(updatedConversation)
    }

    suspend fun createPendingMessage(
        conversationId: String,
        message: Message
    ): Message = mutex.withLock {
        val conversation = conversations[conversationId] ?: throw ConversationNotFoundException()
        val isMessageAlreadyPresent = conversation.messages.any {
            MessageHelpers.b(it, message) && (it.status is MessageStatus.Pending || it.status is MessageStatus.Sent)
        }
        if (isMessageAlreadyPresent) throw MessageAlreadyInConversationException()

        // The new message is timed 1 ms after the newest stored message, and message.createdAt is
        // ignored when any exist. For example, newest at 10:00:00.000 gives 10:00:00.001; an empty
        // conversation gives message.createdAt plus 1 ms.
        val lastMessageTimestamp = nextTimestampAfterLastMessage(conversation, message.createdAt)
        val newMessage = message.copy(
            author = message.author.copy(
                id = user.id,
                displayName = "${user.firstName ?: ""} ${user.lastName ?: ""}".trim(),
            ),
            status = MessageStatus.Pending(),
            createdAt = lastMessageTimestamp,
            updatedAt = lastMessageTimestamp,
        )
        // The conversation is stored without replaceConversation, so the user's copy is not
        // updated here. The caller gets the pending message, not the conversation.
        return@withLock newMessage.also {
            storeConversation(
                conversation.copy(
                    messages = conversation.messages.filterNot { it.localId == message.localId } + newMessage
                )
            )
        }
    }

    suspend fun getConversation(
        conversationId: String
    ): Conversation? = mutex.withLock {
        conversations[conversationId]
    }

    suspend fun getUser(): User = mutex.withLock {
        user
    }

    /**
     * Takes no lock itself. Its callers wrap it in withLock, and the kotlinx Mutex is not
     * reentrant.
     */
    fun mergeConversations(conversation: Conversation): Conversation {
        // The user's copy takes the last message of the incoming list, before local Pending and
        // Failed messages are merged in.
        replaceConversation(conversation)
        val existingConversation = conversations[conversation.id]
        val existingConversationMessages = existingConversation?.messages ?: emptyList()
        val messages: List<Message> = (existingConversationMessages.filter {
            // Local Pending and Failed messages come first, and distinctBy keeps the first entry
            // per id. A local pending message therefore wins over an incoming message with the
            // same id.
            it.status is MessageStatus.Pending || it.status is MessageStatus.Failed
        } + conversation.messages).distinctBy { it.id }.map { updatedMessage ->
            val currentStoredMessage = existingConversationMessages.find { it.id == updatedMessage.id }
            if (currentStoredMessage != null) {
                when {
                    // When a stored FileUpload turns into an Image, the local url is kept and the
                    // rest of the incoming image is used.
                    updatedMessage.content is MessageContent.Image && currentStoredMessage.content is MessageContent.FileUpload -> {
                        updatedMessage.copy(
                            updatedAt = currentStoredMessage.updatedAt,
                            content = (updatedMessage.content as MessageContent.Image).copy(
                                url = (currentStoredMessage.content as MessageContent.FileUpload).url
                            ),
                            localId = currentStoredMessage.localId
                        )
                    }
                    else -> {
                        // Stored updatedAt and localId survive the merge, so local identity is
                        // preserved across server updates.
                        updatedMessage.copy(updatedAt = currentStoredMessage.updatedAt, localId = currentStoredMessage.localId)
                    }
                }
            } else {
                updatedMessage
            }
        }

        return storeConversation(
            conversation.copy(
                messages = messages
            )
        )
    }

    suspend fun replacePendingMessage(
        conversationId: String,
        messagePayload: Message,
        pendingMessageId: String
    ): Conversation = mutex.withLock {
        val conversation = conversations[conversationId] ?: throw ConversationNotFoundException()
        // Pending copies do not block the replacement; only an already Sent match does.
        if (conversation.messages.any {
                MessageHelpers.b(it, messagePayload) && it.status is MessageStatus.Sent
            }) {
            throw MessageAlreadyInConversationException()
        }
        val messages = conversation.messages.filterNot {
            // The pending entry may be recorded under either id, so both are matched.
            it.localId == pendingMessageId || it.remoteId == pendingMessageId
        }
        val updatedConversation = conversation.copy(
            messages = messages + messagePayload
        ).also {
            replaceConversation(it)
        }
        return@withLock storeConversation(
            updatedConversation
        )
    }

    suspend fun saveConversation(
        conversation: Conversation
    ): Conversation = mutex.withLock {
        // The lock is taken here because mergeConversations does not take it.
        return@withLock mergeConversations(conversation)
    }

    private fun storeConversation(
        conversation: Conversation
    ): Conversation {
        val updatedConversation = conversation.copy(
            messages = conversation.messages.sortedWith(MessageComparator())
        )
        conversations[conversation.id] = updatedConversation
        return updatedConversation
    }

    // The user's copy of a conversation only keeps its latest message.
    private fun replaceConversation(conversation: Conversation) {
        // The conversation is removed and then appended, so an updated conversation moves to the
        // end of the user's list.
        user = user.copy(
            conversations = user.conversations.filterNot {
                it.id == conversation.id
            } + conversation.copy(messages = conversation.messages.takeLast(1))
        )
    }

    private fun nextTimestampAfterLastMessage(conversation: Conversation, default: LocalDateTime): LocalDateTime =
        conversation.messages.maxByOrNull { it.createdAt }?.createdAt?.plus(Duration.ofMillis(1))
            ?: default.plus(Duration.ofMillis(1))

    suspend fun updateConversationBusinessLastRead(conversationId: String, lastRead: LocalDateTime): Conversation = mutex.withLock {
        val conversation = conversations[conversationId] ?: throw ConversationNotFoundException()
        val updatedConversation = conversation.copy(
            businessLastRead = lastRead
        )
        // Merging the stored conversation with itself keeps its messages and also refreshes the
        // user's copy.
        return@withLock mergeConversations(updatedConversation)
    }

    suspend fun updateConversationMessages(conversationId: String, newList: List<Message>, hasMore: Boolean): Conversation = mutex.withLock {
        val conversation = conversations[conversationId] ?: throw ConversationNotFoundException()

        // Any shared id rejects the whole batch, so nothing is written.
        conversation.messages.forEach { message ->
            newList.forEach { newMessage ->
                if (message.id == newMessage.id) {
                    throw MessageAlreadyInConversationException()
                }
            }
        }

        val messages = newList.map {
            MessageHelpers.a(it, conversation)
        }
        // Older pages are put ahead of the existing messages; storeConversation then sorts them,
        // and hasMore is overwritten.
        val updatedConversation = conversation.copy(messages = messages + conversation.messages, hasMore = hasMore).also{
            replaceConversation(it)
        }
        val result = storeConversation(updatedConversation)
        return@withLock result
    }

    suspend fun updateConversationParticipants(conversationId: String, userId: String, lastRead: LocalDateTime): Conversation = mutex.withLock {
        val conversation = conversations[conversationId] ?: throw ConversationNotFoundException()
        val updatedParticipants = conversation.participants.map { participant ->
            if (participant.id == userId) {
                participant.copy(lastRead = lastRead)
            } else {
                participant
            }
        }
        return@withLock mergeConversations(
            conversation.copy(
                participants = updatedParticipants,
                business = conversation.participants.find { it.id == userId }?.copy(lastRead = lastRead)
            )
        )
    }

    suspend fun shouldReAuthenticateUser(): Boolean = mutex.withLock {
        return@withLock shouldReAuthenticateUser
    }

    suspend fun updateReAuthenticateUser(value: Boolean) = mutex.withLock {
        shouldReAuthenticateUser = value
    }

    suspend fun updateUser(user: User) = mutex.withLock {
        // Replaces the whole user, including its trimmed conversation copies.
        this.user = user
    }
}
