/*
 * Channel click listener that forwards each click to whatever listener the supplied function
 * returns at that moment, so the real listener can be created or replaced after this one is
 * registered.
 */
package unnamed;

import io.getstream.chat.android.models.Channel;
import io.getstream.chat.android.ui.feature.channels.list.ChannelListView;

import kotlin.jvm.functions.Function0;

public final class LazyChannelClickListener implements ChannelListView.a {
    public final Function0<ChannelListView.a> lazyListener;

    public LazyChannelClickListener(Function0<? extends ChannelListView.a> lazyListener2) {
        this.lazyListener = (Function0<ChannelListView.a>) lazyListener2;
    }

    @Override // io.getstream.chat.android.ui.feature.channels.list.ChannelListView.a
    public final void a(Channel channel) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        this.lazyListener.invoke().a(channel);
    }
}
