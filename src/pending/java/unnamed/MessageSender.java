/*
 * Sends a chat message to a channel identified by its type and id, using a suspend continuation.
 */
package unnamed;

import io.getstream.chat.android.models.Message;

public interface MessageSender {
    Object sendMessage(
            Message message,
            String channelType,
            String channelId,
            SuspendContinuation continuation
    );
}
