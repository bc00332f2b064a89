/*
 * Immutable chat event for a truncated channel, carrying its type, its creation time both as a
 * Date and as the raw string, and the channel's ids. It also carries the user and message
 * involved, either of which may be absent, and the channel itself. The interface getters return
 * the stored fields. equals, hashCode and toString cover all nine fields, as a value class does.
 */
package unnamed;

import io.getstream.chat.android.models.Channel;
import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.User;

import java.util.Date;

public final class ChannelTruncatedEvent extends ChatEvent implements ChannelEventFields {
    public final Channel channel;
    public final String cid;
    public final String channelId;
    public final String channelType;
    public final Date createdAt;
    public final Message message;
    public final String rawCreatedAt;
    public final String type;
    public final User user;

    /**
     * The user and message are the only parameters that skip the checks applied to the others, and
     * hashCode allows them to be null.
     */
    public ChannelTruncatedEvent(String type, Date createdAt, String rawCreatedAt, String cid, String channelType, String channelId, User user, Message message, Channel channel) {
        Intrinsics.f(type, "type");
        Intrinsics.f(createdAt, "createdAt");
        Intrinsics.f(rawCreatedAt, "rawCreatedAt");
        Intrinsics.f(cid, "cid");
        Intrinsics.f(channelType, "channelType");
        Intrinsics.f(channelId, "channelId");
        Intrinsics.f(channel, "channel");
        this.type = type;
        this.createdAt = createdAt;
        this.rawCreatedAt = rawCreatedAt;
        this.cid = cid;
        this.channelType = channelType;
        this.channelId = channelId;
        this.user = user;
        this.message = message;
        this.channel = channel;
    }

    @Override
    public Date getCreatedAt() {
        return this.createdAt;
    }

    @Override
    public String getRawCreatedAt() {
        return this.rawCreatedAt;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelTruncatedEvent)) {
            return false;
        }
        ChannelTruncatedEvent channelTruncatedEvent = (ChannelTruncatedEvent) obj;
        // The objects are equal only when the other is a ChannelTruncatedEvent and all nine fields
        // match pairwise, compared in declaration order.
        return Intrinsics.a(this.type, channelTruncatedEvent.type) && Intrinsics.a(this.createdAt, channelTruncatedEvent.createdAt) && Intrinsics.a(this.rawCreatedAt, channelTruncatedEvent.rawCreatedAt) && Intrinsics.a(this.cid, channelTruncatedEvent.cid) && Intrinsics.a(this.channelType, channelTruncatedEvent.channelType) && Intrinsics.a(this.channelId, channelTruncatedEvent.channelId) && Intrinsics.a(this.user, channelTruncatedEvent.user) && Intrinsics.a(this.message, channelTruncatedEvent.message) && Intrinsics.a(this.channel, channelTruncatedEvent.channel);
    }

    @Override
    public String getType() {
        return this.type;
    }

    @Override
    public String getCid() {
        return this.cid;
    }

    public int hashCode() {
        // Fields are folded in declaration order, multiplying by 31 at each step.
        int typeHash = this.type.hashCode() * 31;
        int createdAtHash = MessagingHelpers.combineDateHash(this.createdAt, typeHash, 31);
        int rawCreatedAtHash = HashCodes.combine(this.rawCreatedAt, createdAtHash, 31);
        int cidHash = HashCodes.combine(this.cid, rawCreatedAtHash, 31);
        int channelTypeHash = HashCodes.combine(this.channelType, cidHash, 31);
        int g = HashCodes.combine(this.channelId, channelTypeHash, 31);
        User user = this.user;
        // A null user or message adds 0.
        int hashCode = (g + (user == null ? 0 : user.hashCode())) * 31;
        Message message = this.message;
        // The channel's hash is added last without a further multiply; with a null user and
        // message the result is channel.hashCode() + g * 961.
        return this.channel.hashCode() + ((hashCode + (message != null ? message.hashCode() : 0)) * 31);
    }

    /**
     * A null user or message prints as "null", e.g. "ChannelTruncatedEvent(type=..., user=null,
     * message=null, channel=...)".
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ChannelTruncatedEvent(type=");
        sb.append(this.type);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", rawCreatedAt=");
        sb.append(this.rawCreatedAt);
        sb.append(", cid=");
        sb.append(this.cid);
        sb.append(", channelType=");
        sb.append(this.channelType);
        sb.append(", channelId=");
        sb.append(this.channelId);
        sb.append(", user=");
        sb.append(this.user);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", channel=");
        sb.append(this.channel);
        sb.append(')');
        return sb.toString();
    }
}
