/*
 * Runs on the main thread when a connect call finishes, because the chat Call posts its results
 * there. Any result other than Success, Failure included, sends the push down the service's
 * default path.
 */
package unnamed

import com.google.firebase.messaging.RemoteMessage
import com.quavora.veryable.utilities.notification.VryFirebaseMessagingService

/**
 * Written from VryFirebaseMessagingService's call: once the chat user is connected the chat push is
 * handled as a chat message; a failed connect hands it to the default handling.
 */
class StreamConnectCallback(
    private val service: VryFirebaseMessagingService,
    private val message: RemoteMessage
) : StreamChatClient.Callback {
    override fun onResult(result: QueryChannelsResult) {
        if (result is QueryChannelsResult.Success) {
            VryFirebaseMessagingService.handleStreamMessage(service, message)
        } else {
            VryFirebaseMessagingService.deliverToSuper(service, message)
        }
    }
}
