package unnamed;

/**
 * Identifies a channel; cid joins type and id with a colon.
 */
public final class ChannelIdentifier {

    public final String channelType;

    public final String channelId;

    public final ChatClientApi client;

    public final String cid;

    public ChannelIdentifier(ChatClientApi client, String channelType, String channelId) {
        Intrinsics.checkNotNullParameter(channelType, "channelType");
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        Intrinsics.checkNotNullParameter(client, "client");
        this.channelType = channelType;
        this.channelId = channelId;
        this.client = client;
        // For example, type "messaging" with id "abc" gives "messaging:abc".
        this.cid = StringConcat.concat(channelType, ":", channelId);
    }
}
