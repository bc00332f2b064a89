/*
 * Attachment click listener for MessageListView that fetches the real listener from a provider on
 * each event, passes it the message and attachment, and returns its answer.
 */
package unnamed;

import io.getstream.chat.android.models.Attachment;
import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.ui.feature.messages.list.MessageListView;

import kotlin.jvm.functions.Function0;

public final class DeferredMessageListener implements MessageListView.g0 {
    public final Function0<? extends MessageListView.g0> listenerProvider;

    public DeferredMessageListener(Function0<? extends MessageListView.g0> function0) {
        this.listenerProvider = function0;
    }

    @Override // io.getstream.chat.android.ui.feature.messages.list.MessageListView.g0
    public final boolean a(Message message, Attachment attachment) {
        Function0 function0 = this.listenerProvider;
        Intrinsics.checkNotNullParameter(function0, "$realListener");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(attachment, "attachment");
        // The provider runs on every call instead of once, so a listener replaced after
        // construction is used; a null from the provider throws here.
        return ((MessageListView.g0) function0.invoke()).a(message, attachment);
    }
}
