/*
 * Forwards channel-list user clicks to whatever listener a supplied function returns. The function
 * is called on every click, so the target listener is looked up at click time rather than fixed at
 * construction.
 */
package unnamed;

import io.getstream.chat.android.models.User;
import io.getstream.chat.android.ui.feature.channels.list.ChannelListView;

import kotlin.jvm.functions.Function0;

public final class DelegatingChannelListener implements ChannelListView.UserClickListener {

    public final Function0<ChannelListView.UserClickListener> provider;

    public DelegatingChannelListener(Function0<? extends ChannelListView.UserClickListener> function0) {
        // The unchecked cast only narrows the generic type; the function itself is stored as
        // given.
        this.provider = (Function0<ChannelListView.UserClickListener>) function0;
    }

    @Override
    public final void onClick(User user) {
        // A null user throws here, before the provider is called.
        Intrinsics.checkNotNullParameter(user, "user");
        this.provider.invoke().onClick(user);
    }
}
