/*
 * Singleton visibility predicate that shows an option only when the channel's own capabilities
 * include "delete-channel", while a null channel throws.
 */
package unnamed;

import io.getstream.chat.android.models.Channel;
import io.getstream.chat.android.ui.feature.channels.list.ChannelListView;

public final class DeleteCapabilityPredicate implements ChannelListView.ChannelOptionVisibilityPredicate {
    public static final DeleteCapabilityPredicate INSTANCE;

    static {
        INSTANCE = new DeleteCapabilityPredicate();
    }

    @Override
    public final Boolean invoke(final Channel channel) {
        Intrinsics.checkNotNullParameter(channel, "it");
        // For example, capabilities {"read-events", "delete-channel"} give true, and an empty set
        // gives false.
        return channel.getOwnCapabilities().contains("delete-channel");
    }
}
