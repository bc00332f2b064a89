/*
 * Message predicate for MessageListView that accepts a message when either the wrapped delegate or
 * the list view's r0 accepts it.
 */
package unnamed;

import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.ui.feature.messages.list.MessageListView;

public final class CombinedMessageFilter implements MessageListView.l0 {
    public final MessageListView.l0 delegate;
    public final MessageListView listView;

    public CombinedMessageFilter(MessageListView.l0 delegate, MessageListView messageListView) {
        this.delegate = delegate;
        this.listView = messageListView;
    }

    @Override // io.getstream.chat.android.ui.feature.messages.list.MessageListView.l0
    public final boolean a(Message message) {
        KProperty<Object>[] delegatedProperties = MessageListView.O0;
        MessageListView messageListView = this.listView;
        // Both checks throw before any filtering if the list view or the message is null.
        Intrinsics.checkNotNullParameter(messageListView, "this$0");
        Intrinsics.checkNotNullParameter(message, "message");
        // Short-circuits: r0 is not consulted when the delegate already returns true.
        return this.delegate.a(message) || messageListView.r0.a(message);
    }
}
