/*
 * Reuses an existing chat connection when there is one. Otherwise it signs in as the operator's
 * stream id with the given token and reports the result through one of the two callbacks.
 */
package unnamed

import com.quavora.veryable.repositories.user.UserRepo
import io.getstream.chat.android.models.User
import io.getstream.result.Error

/**
 * Connects the operator's chat user with the chat token the backend gave (the drawer's Chat, the
 * schedule's and boarding pass's chat buttons), then answers on the main thread: [onConnected]
 * with the user, or [onError] when there is no token or the chat server refuses it. A user
 * already connected is answered at once.
 */
object ChatConnector {
    @JvmStatic
    fun connect(token: String?, onConnected: (User) -> Unit, onError: (Error) -> Unit) {
        val client = StreamChatClient.instance()
        // The early returns set the order of checks: a connected user wins even without a token,
        // and only after that is a missing or empty token an error.
        client.currentUser?.let { return onConnected(it) }
        if (token.isNullOrEmpty()) return onError(Error.GenericError("No chat token"))
        client.connectUser(User(id = UserRepo.streamId), token).enqueue { result ->
            when (result) {
                is QueryChannelsResult.Success -> onConnected(result.value as User)
                is QueryChannelsResult.Failure -> onError(Error.ThrowableError(result.error.message ?: "", result.error))
            }
        }
    }
}
