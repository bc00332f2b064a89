/*
 * Answers each user check by asking the provider for a listener on every call and returning that
 * listener's result, so whichever listener the provider gives at that moment decides.
 */
package unnamed;

import io.getstream.chat.android.models.User;
import io.getstream.chat.android.ui.feature.messages.list.MessageListView;

import kotlin.jvm.functions.Function0;

public final class UserFilterListener implements MessageListView.v0 {
    public final Function0<? extends MessageListView.v0> realListenerProvider;
    
    public UserFilterListener(Function0<? extends MessageListView.v0> realListenerProvider) {
        this.realListenerProvider = realListenerProvider;
    }
    
    @Override
    public boolean a(User user) {
        return ((MessageListView.v0) this.realListenerProvider.invoke()).a(user);
    }
}
