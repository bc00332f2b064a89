/*
 * Accepts a message when the wrapped delegate accepts it, or otherwise when the list view's s0
 * handler does. The second check is skipped when the first returns true.
 */
package unnamed;

import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.ui.feature.messages.list.MessageListView;

public final class MessageListFilter implements MessageListView.m0 {
    public final MessageListView.m0 delegate;
    public final MessageListView listView;
    
    public MessageListFilter(MessageListView.m0 delegate, MessageListView listView) {
        this.delegate = delegate;
        this.listView = listView;
    }
    
    @Override
    public boolean a(final Message message) {
        final MessageListView view = this.listView;
        return this.delegate.a(message) || view.s0.a(message);
    }
}
