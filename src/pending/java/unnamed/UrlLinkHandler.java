/*
 * Handles a link in a message list by offering its URL to the wrapped listener first. Only if that
 * listener returns false does it call a on the view's D0 field. It always reports true to its
 * caller.
 */
package unnamed;

import io.getstream.chat.android.ui.feature.messages.list.MessageListView;

public final class UrlLinkHandler implements MessageListView.k0 {
    public final MessageListView.k0 delegate;
    public final MessageListView messageListView;

    public UrlLinkHandler(MessageListView.k0 listener, MessageListView messageListView) {
        this.delegate = listener;
        this.messageListView = messageListView;
    }

    @Override // io.getstream.chat.android.ui.feature.messages.list.MessageListView.k0
    public final boolean a(String url) {
        PropertyReference<Object>[] properties = MessageListView.O0;
        MessageListView this$0 = this.messageListView;
        Intrinsics.f(this$0, "this$0");
        Intrinsics.f(url, "url");
        if (!this.delegate.a(url)) {
            this$0.D0.a(url);
        }
        return true;
    }
}
