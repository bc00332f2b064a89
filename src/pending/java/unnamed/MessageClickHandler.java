/*
 * Turns message list clicks into view model events: b reports a message as selected, and c reports
 * the chosen reaction type for a message.
 */
package unnamed;

import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.ui.feature.messages.list.MessageListView;

public final class MessageClickHandler implements MessageListView.x, MessageListView.p {
    public final MessageListViewModel viewModel;

    public MessageClickHandler(MessageListViewModel messageListViewModel) {
        this.viewModel = messageListViewModel;
    }

    @Override
    public final void b(Message message) {
        MessageListViewModel viewModel = this.viewModel;
        Intrinsics.f(viewModel, "$this_bindView");
        Intrinsics.f(message, "it");
        // Each selection goes to the view model as a MessageSelected event with its second
        // argument false.
        viewModel.onEvent(new MessageListViewModel.Event.MessageSelected(message, false));
    }

    @Override
    public final void c(Message message, String str) {
        MessageListViewModel viewModel = this.viewModel;
        Intrinsics.f(viewModel, "$this_bindView");
        Intrinsics.f(message, "message");
        Intrinsics.f(str, "reactionType");
        viewModel.onEvent(new MessageListViewModel.Event.ReactionSelected(message, str));
    }
}
