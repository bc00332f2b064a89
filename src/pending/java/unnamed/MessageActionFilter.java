/*
 * For each message passed to a, it checks that the stored listener and the message are non-null,
 * then queries the listener's current state.
 */
package unnamed;

import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.ui.feature.messages.list.MessageListView;

public final class MessageActionFilter implements MessageListView.l0 {
    public final MessageListView.o listener;

    public MessageActionFilter(MessageListView.o listener) {
        this.listener = listener;
    }

    @Override
    public final boolean a(Message message) {
        PropertyRef<Object>[] properties = MessageListView.O0;
        MessageListView.o listener = this.listener;
        NullChecks.checkNotNullParameter(listener, "$it");
        NullChecks.checkNotNullParameter(message, "message");
        ((MessageListenerImpl) listener).currentState();
        throw null;
    }
}
