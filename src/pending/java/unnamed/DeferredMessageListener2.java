/*
 * A message-list listener that resolves its real target on every call. It invokes the stored
 * function to get a MessageListView.l0, forwards the message to it and returns that result, so the
 * target can change after this wrapper is registered.
 */
package unnamed;

import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.ui.feature.messages.list.MessageListView;

import kotlin.jvm.functions.Function0;

public final class DeferredMessageListener2 implements io.getstream.chat.android.ui.feature.messages.list.MessageListView.l0 {

    public final Function0 listenerProvider;

    public DeferredMessageListener2(Function0 listenerProvider) {
        this.listenerProvider = listenerProvider;
    }

    @Override
    public final boolean a(Message message) {
        Function0 listenerProvider = this.listenerProvider;
        Intrinsics.checkNotNullParameter(listenerProvider, "$realListener");
        Intrinsics.checkNotNullParameter(message, "message");
        // The provider's result is cast unchecked, so anything other than a MessageListView.l0
        // throws ClassCastException here.
        return ((MessageListView.l0) listenerProvider.invoke()).a(message);
    }
}
