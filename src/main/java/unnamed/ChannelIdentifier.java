package unnamed;

import androidx.lifecycle.LifecycleOwner;

import io.getstream.chat.android.client.events.ChatEvent;
import io.getstream.chat.android.models.Channel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Identifies a channel; cid joins type and id with a colon.
 */
public final class ChannelIdentifier {

    public final String channelType;

    public final String channelId;

    public final StreamChatClient client;

    public final String cid;

    public ChannelIdentifier(StreamChatClient client, String channelType, String channelId) {
        Intrinsics.checkNotNullParameter(channelType, "channelType");
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        Intrinsics.checkNotNullParameter(client, "client");
        this.channelType = channelType;
        this.channelId = channelId;
        this.client = client;
        // For example, type "messaging" with id "abc" gives "messaging:abc".
        this.cid = channelType + ":" + channelId;
    }

    /** Reads the channel with its messages from the chat server; watchers of the channel hear it. */
    public StreamChatClient.Call<Channel> watch() {
        return client.queryChannel(channelType, channelId);
    }

    /** Calls [handler] with this channel's events of the given types while [owner] lives. */
    @SafeVarargs
    public final void watchChanges(LifecycleOwner owner, Function1<ChatEvent, Unit> handler, Class<? extends ChatEvent>... types) {
        client.subscribeFor(owner, types, event -> {
            if (cid.equals(event.getCid())) handler.invoke(event);
            return Unit.INSTANCE;
        });
    }
}
