/*
 * Wraps a MessageListView.s0. Its a(message) returns true when the delegate's a returns true, and
 * otherwise returns listView.v0.a for the same message.
 */
package unnamed;

import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.ui.feature.messages.list.MessageListView;

public final class MessageFilterWrapper implements MessageListView.s0 {
    public final MessageListView.s0 delegate;
    public final MessageListView listView;

    public MessageFilterWrapper(MessageListView.s0 delegate, MessageListView listView) {
        this.delegate = delegate;
        this.listView = listView;
    }

    @Override
    public final boolean a(Message message) {
        KProperty<Object>[] properties = MessageListView.O0;
        MessageListView listView = this.listView;
        Intrinsics.f(listView, "this$0");
        Intrinsics.f(message, "message");
        // The || short-circuits, so listView.v0 is consulted only when the delegate returns false.
        return delegate.a(message) || listView.v0.a(message);
    }
}
