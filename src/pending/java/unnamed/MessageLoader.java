/*
 * Declares loading messages for one channel, named by type and id, as a pending call.
 */
package unnamed;

import io.getstream.chat.android.models.Message;

public interface MessageLoader {
    PendingCall<Message> loadMessages(Request<Message> query, String channelType, String channelId);
}
