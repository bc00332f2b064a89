/*
 * Bridges MessageListView.v0 events to the wrapped callback: a(User) calls handle() on that
 * callback, cast to UserCallback.
 */
package unnamed;

import io.getstream.chat.android.models.User;
import io.getstream.chat.android.ui.feature.messages.list.MessageListView;

/**
 * Passes a user event on to the wrapped callback.
 */
public final class UserFilterListener2 implements MessageListView.v0 {

    public final MessageListView.c1 callback;

    public UserFilterListener2(MessageListView.c1 callback) {
        this.callback = callback;
    }

    @Override
    public final boolean a(User user) {
        KProperty<Object>[] properties = MessageListView.O0;
        MessageListView.c1 it = this.callback;
        Intrinsics.f(it, "$it");
        Intrinsics.f(user, "user");
        ((UserCallback) it).handle();
        throw null;
    }
}
