/*
 * Handles a message-list callback by opening a ModeratedMessageDialog for the given message, with
 * a listener tied to the same list view. The dialog is shown on the fragment manager found from
 * the list view's context. When no fragment manager is found nothing is shown, yet d still returns
 * true in both cases.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.ui.feature.messages.list.MessageListView;

public final class ModeratedMessageListener implements MessageListView.e, MessageListView.o0 {
    public final MessageListView messageListView;

    public ModeratedMessageListener(MessageListView messageListView) {
        this.messageListView = messageListView;
    }

    @Override
    public final boolean d(Message message) {
        Intrinsics.checkNotNullParameter(message, "message");
        FragmentManager findFragmentManager = FragmentUtils.findFragmentManager(this.messageListView.getContext());
        if (findFragmentManager != null) {
            ModeratedMessageDialog moderatedMessageDialog = new ModeratedMessageDialog();
            moderatedMessageDialog.message = message;
                moderatedMessageDialog.listener = new io.getstream.chat.android.ui.feature.messages.list.h(this.messageListView);
                moderatedMessageDialog.show(findFragmentManager, "ModeratedMessageDialog");
            }
        return true;
    }

}
