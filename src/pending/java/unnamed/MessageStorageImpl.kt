package unnamed

import io.getstream.chat.android.models.Message

// Keeps messages in the local and remote sources
internal class MessageStorageImpl(
    private val db: MessageCache, // local message store
    private val backend: MessageRemoteSource, // remote message source
) : MessageStorage {
    /**
     * The upload runs before the local save, so if upload throws, the message is never written to
     * the cache.
     */
    override suspend fun store(message: Message, channelType: String, channelId: String) {
        // 1. Save the message on the backend
        backend.upload(message)
        // 2. Then save it in DB
        db.save(message.cid, message)
    }
}
