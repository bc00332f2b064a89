/*
 * Adds the holder's current channel id to the given list when a channel exists, and returns
 * whether it added one.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class AppendIfPresent extends Lambda implements Function1 {
    public AppendIfPresent(ChannelStateHolder channelStateHolder) {
        super(1);
        this.provider = channelStateHolder;
    }

    @Override
    public Object invoke(Object obj) {
        List it = (List) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        boolean added = false;
        if (this.provider.getChannel() != null) {
            ChannelInfo channel = this.provider.getChannel();
            Intrinsics.checkNotNull(channel);
            it.add(channel.id);
            added = true;
        }
        // With no channel the list is left untouched and false is returned; with one, the list
        // must accept add.
        return added;
    }

    public final ChannelStateHolder provider;
}
