/*
 * Chat operations keyed by channel type and id; markRead and sendMessage take a trailing
 * Continuation as suspending calls, while connectUser returns its result directly.
 */
package unnamed;

import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.User;

import kotlin.Unit;

public interface ChatRepository {
    Object markRead(String channelType, String channelId, String messageId, User user, Continuation<? super Unit> continuation);

    Object sendMessage(String channelType, String channelId, String messageId, User user, SendResult<Message> sendResult, Continuation<? super Unit> continuation);

    SendResult<Unit> connectUser(User user);
}
