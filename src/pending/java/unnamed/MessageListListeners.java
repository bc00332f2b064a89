/*
 * Bridges two message list view callbacks to a view model, turning each callback into an event and
 * dispatching it.
 */
package unnamed;

import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.ui.feature.messages.list.MessageListView;

public final class MessageListListeners implements MessageListView.y, MessageListView.b1 {
    public final MessageListViewModel viewModel;

    public MessageListListeners(MessageListViewModel messageListViewModel) {
        this.viewModel = messageListViewModel;
    }

    /**
     * c wraps a non-null message in a MessageAction event.
     */
    @Override
    public final void c(Message message) {
        MessageListViewModel viewModel2 = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel2, "$this_bindView");
        Intrinsics.checkNotNullParameter(message, "it");
        viewModel2.dispatch(new MessageListViewModel.Event.MessageAction(message));
    }

    /**
     * f puts the message and the channel id into a ChannelMessageAction; only cid is null-checked
     * here, so the message is passed on as given.
     */
    @Override
    public final void f(Message message, String cid) {
        MessageListViewModel viewModel2 = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel2, "$this_bindView");
        Intrinsics.checkNotNullParameter(cid, "cid");
        viewModel2.dispatch(new MessageListViewModel.Event.ChannelMessageAction(message, cid));
    }
}
