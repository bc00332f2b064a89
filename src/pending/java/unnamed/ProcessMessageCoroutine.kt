/*
 * Wraps the message, converted by MessageHelpers.d, and its channel id in a UserAction.Request and
 * passes it to d.fetch.
 */
package unnamed

import zendesk.conversationkit.android.internal.rest.model.MessageDto
import zendesk.conversationkit.android.model.MessageHelpers

suspend fun DefaultSunCoFayeClient.ProcessMessageCoroutine(channelId: String, message: MessageDto) {
    d.fetch(
            UserAction.Request(
                    message = MessageHelpers.d(message),
                    channelId = channelId
            )
    )
}
