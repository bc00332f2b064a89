package unnamed

import io.getstream.chat.android.models.User

/**
 * The app's hold on the chat client, written from VryFirebaseMessagingService's calls: the one chat
 * client (StreamChatClient, the chat SDK's stand-in) and the call that connects a user to it.
 */
class StreamChatHolder private constructor() {

    fun chatClient(): StreamChatClient = StreamChatClient.instance()

    companion object {
        @JvmField
        val instance = StreamChatHolder()

        fun connectUser(client: StreamChatClient, user: User, token: String): StreamChatClient.Call<User> =
            client.connectUser(user, token)
    }
}
