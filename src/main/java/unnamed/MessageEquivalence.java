/*
 * Contract for deciding whether two chat messages have the same content.
 */
package unnamed;

import io.getstream.chat.android.models.Message;

public interface MessageEquivalence {
    boolean isSameContent(Message message1, Message message2);
}
