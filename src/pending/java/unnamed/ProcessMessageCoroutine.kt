package unnamed

import zendesk.conversationkit.android.internal.rest.model.MessageDto
import zendesk.conversationkit.android.model.h

suspend fun DefaultSunCoFayeClient.ProcessMessageCoroutine(channelId: String, message: MessageDto) {
    // Sends the converted message, tagged with its channel id, through fetch.
    d.fetch(
            UserAction.Request(
                    message = h.d(message),
                    channelId = channelId
            )
    )
}
