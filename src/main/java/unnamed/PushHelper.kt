/*
 * Sorts incoming Firebase messages into chat pushes and the rest, passes chat message pushes to
 * the chat client, and keeps the last registered push token and provider name.
 */
package unnamed

import com.google.firebase.messaging.RemoteMessage
import io.getstream.chat.android.models.PushMessage

/**
 * Chat pushes, handled for VryFirebaseMessagingService. The chat server sends its pushes
 * with "sender": "stream.chat"; the push token is kept for the chat client (the chat SDK's stand-in
 * has no device registration, see README, "Main screen, notifications, profile and support").
 */
object PushHelper {
    var deviceToken: String? = null
        private set
    var providerName: String? = null
        private set

    /**
     * Whether the push is the chat's own; the service hands any other to the default handling. A chat
     * push about a message ("cid" = "type:id", "message_id") goes to the chat client, whose
     * notification handler shows it.
     */
    fun isStreamChatMessage(message: RemoteMessage): Boolean {
        // Any push without this exact sender value is left to the default handling.
        if (message.data["sender"] != "stream.chat") return false
        val cid = message.data["cid"]
        val messageId = message.data["message_id"]
        // A chat push missing cid or message_id is still claimed, because true is returned, but
        // nothing is forwarded.
        if (cid != null && messageId != null) {
            StreamChatHolder.instance.chatClient()
                .handlePushMessage(PushMessage(cid.substringAfter(':'), messageId, cid.substringBefore(':')))
        }
        return true
    }

    /**
     * A later registration overwrites the earlier token and provider.
     */
    fun registerToken(token: String, providerName: String) {
        deviceToken = token
        this.providerName = providerName
    }
}
