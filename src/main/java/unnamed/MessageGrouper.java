/*
 * Builds an ArrayList from three Message values and a boolean flag.
 */
package unnamed;

import io.getstream.chat.android.models.Message;

import java.util.ArrayList;

public interface MessageGrouper {
    ArrayList groupMessages(Message message, Message message2, Message message3, boolean z);
}
