package unnamed

import com.google.firebase.messaging.RemoteMessage

/**
 * Chat pushes, written from VryFirebaseMessagingService's calls. The chat server sends its pushes
 * with "sender": "stream.chat"; the push token is kept for the chat client (the chat SDK's stand-in
 * has no device registration, see README G2).
 */
object PushHelper {
    var deviceToken: String? = null
        private set
    var providerName: String? = null
        private set

    /** Whether the push is the chat's own; the service hands any other to the default handling. */
    fun isStreamChatMessage(message: RemoteMessage): Boolean = message.data["sender"] == "stream.chat"

    fun registerToken(token: String, providerName: String) {
        deviceToken = token
        this.providerName = providerName
    }
}
