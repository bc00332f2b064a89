/*
 * Adapts two stored objects to two callback interfaces and casts them differently in each. For
 * search text they are a screen container and a result screen; for a message event they are a
 * listener and a message list view.
 */
package unnamed;

import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.ui.feature.messages.list.MessageListView;

public final class MessageActionHandler implements MessageListView.i0, SearchTextListener {
    public final Object delegate;
    public final Object listView;

    public MessageActionHandler(Object obj, Object obj2) {
        this.delegate = obj;
        this.listView = obj2;
    }

    @Override
    public final void onSearchText(String str) {
        ScreenContainer container = (ScreenContainer) this.delegate;
        BaseScreen screen = (ResultScreen) this.listView;
        int i = ResultScreen.stable;
        Intrinsics.checkNotNullParameter(container, "$container");
        Intrinsics.checkNotNullParameter(screen, "this$0");
        Intrinsics.checkNotNullParameter(str, "it");
        // The current state is cast to the content state without a check, so this path expects the
        // screen to be showing content.
        container.getHandler().handle(((ScreenState.Content) screen.currentState()).item);
    }

    @Override
    public final boolean c(Message message) {
        MessageListView.i0 listener = (MessageListView.i0) this.delegate;
        MessageListView messageListView = (MessageListView) this.listView;
        PropertyRef<Object>[] properties = MessageListView.O0;
        Intrinsics.checkNotNullParameter(messageListView, "this$0");
        Intrinsics.checkNotNullParameter(message, "message");

        // The wrapped listener gets the message first, and the list view's own E0 handler runs
        // only when the listener reports it unhandled. The listener's result is returned either
        // way.
        boolean handled = listener.c(message);
        if (!handled) {
            messageListView.E0.c(message);
        }
        return handled;
    }
}
