/*
 * Singleton channel-option visibility predicate that returns true for every non-null channel, so
 * the option it guards is always shown, while a null channel throws.
 */
package unnamed;

import io.getstream.chat.android.models.Channel;
import io.getstream.chat.android.ui.feature.channels.list.ChannelListView;

public final class AlwaysVisiblePredicate implements ChannelListView.ChannelOptionVisibilityPredicate
{
    public static final AlwaysVisiblePredicate INSTANCE;

    static {
        INSTANCE = new AlwaysVisiblePredicate();
    }

    @Override
    public final Boolean invoke(final Channel channel) {
        Intrinsics.checkNotNullParameter((Object)channel, "it");
        return true;
    }
}
