/*
 * The holder is created once, on first use of its companion, and that construction gives the
 * shared client a ChatNotificationHandler built on the application context. chatClient returns the
 * same singleton as StreamClient. connectUser only builds the call, and nothing is sent until the
 * caller enqueues it.
 */
package unnamed

import com.quavora.veryable.application.VryApplication
import io.getstream.chat.android.models.User

/**
 * The app's hold on the chat client, used by VryFirebaseMessagingService: the one chat
 * client (StreamChatClient, the chat SDK's stand-in), given the app's notification handler for chat
 * pushes, and the call that connects a user to it.
 */
class StreamChatHolder private constructor() {
    init {
        StreamChatClient.instance().notificationHandler = ChatNotificationHandler(VryApplication.appContext())
    }

    fun chatClient(): StreamChatClient = StreamChatClient.instance()

    companion object {
        @JvmField
        val instance = StreamChatHolder()

        fun connectUser(client: StreamChatClient, user: User, token: String): StreamChatClient.Call<User> =
            client.connectUser(user, token)
    }
}
