/*
 * Waits until the client has finished initialization before passing the push message and the
 * client's push context to its callbacks.
 */
package unnamed

import io.getstream.chat.android.models.PushMessage

internal class HandlePushMessageAction(
    private val client: ChatClient2,
    private val message: PushMessage,
) {
    suspend operator fun invoke() {
        client.awaitInitialization()
        client.callbacks.onPushMessage(message, client.pushContext)
    }
}
