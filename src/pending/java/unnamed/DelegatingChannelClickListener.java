/*
 * Forwards each channel click to whatever listener the provider returns at click time, so a
 * listener swapped after construction still receives later clicks; the channel is checked by
 * requireParam first.
 */
package unnamed;

import io.getstream.chat.android.models.Channel;
import io.getstream.chat.android.ui.feature.channels.list.ChannelListView;

import kotlin.jvm.functions.Function0;

public final class DelegatingChannelClickListener implements ChannelListView.a {
    public final Function0<ChannelListView.a> listenerProvider;

    public DelegatingChannelClickListener(Function0<? extends ChannelListView.a> listenerProvider) {
        this.listenerProvider = (Function0<ChannelListView.a>) listenerProvider;
    }

    @Override
    public final void a(Channel channel) {
        NullChecks.requireParam(channel, "channel");
        this.listenerProvider.invoke().a(channel);
    }
}
