/*
 * Bridges the Stream chat message list to ChatListViewModel: each message action becomes a
 * ChatListViewModel.Event.MessageAction sent through onEvent.
 */
package unnamed;

import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.ui.feature.messages.list.MessageListView;

public final class MessageActionListener2 implements MessageListView.MessageActionHandler, MessageListView.MessageActionListener {
    public final ChatListViewModel viewModel;

    public MessageActionListener2(ChatListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // io.getstream.chat.android.ui.feature.messages.list.MessageListView.MessageActionListener
    public final void onMessageAction(Message message) {
        ChatListViewModel viewModel = this.viewModel;
        // This null check on the stored view model throws with the name "$this_bindView" if the
        // constructor was given null.
        Intrinsics.checkNotNullParameter(viewModel, "$this_bindView");
        viewModel.onEvent(new ChatListViewModel.Event.MessageAction(message));
    }
}
