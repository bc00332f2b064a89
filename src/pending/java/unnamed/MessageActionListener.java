/*
 * Callbacks for actions on a chat message; edit, open and reply also receive a SendResult of a
 * message.
 */
package unnamed;

import io.getstream.chat.android.models.Message;

public interface MessageActionListener {
    void onMessageCopy(Message message);

    void onMessageEdit(SendResult<Message> sendResult, Message message);

    void onMessageFlag(Message message);

    void onMessageOpen(SendResult<Message> sendResult, Message message);

    void onMessagePin(Message message);

    void onMessageReply(SendResult<Message> sendResult, Message message);
}
