/*
 * Abstract message list item whose subclasses supply the chat Message they hold.
 */
package unnamed;

import io.getstream.chat.android.models.Message;

public abstract class MessageHolder extends MessageListItemBase {
    public abstract Message getMessage();
}
