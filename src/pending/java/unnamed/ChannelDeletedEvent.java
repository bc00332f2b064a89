/*
 * Value object for a channel-deleted chat event, holding its type, two timestamp forms, channel
 * identifiers, the channel and an optional user. The constructor checks every field except user
 * for null, so hashCode can call type.hashCode() and channel.hashCode() directly. equals and
 * hashCode both cover all eight fields, and toString lists them in declaration order.
 */
package unnamed;

import io.getstream.chat.android.models.Channel;
import io.getstream.chat.android.models.User;

import java.util.Date;

/**
 * Event sent when a channel has been deleted.
 */
public final class ChannelDeletedEvent extends ChatEvent implements ChannelEventFields {
    public final String type;
    public final Date createdAt;
    public final String rawCreatedAt;
    public final String cid;
    public final String channelType;
    public final String channelId;
    public final Channel channel;
    /**
     * The only nullable field, since the constructor does not check it.
     */
    public final User user;

    public ChannelDeletedEvent(
            String type,
            Date createdAt,
            String rawCreatedAt,
            String cid,
            String channelType,
            String channelId,
            Channel channel,
            User user
    ) {
        super();
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(rawCreatedAt, "rawCreatedAt");
        Intrinsics.checkNotNullParameter(cid, "cid");
        Intrinsics.checkNotNullParameter(channelType, "channelType");
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        Intrinsics.checkNotNullParameter(channel, "channel");
        this.type = type;
        this.createdAt = createdAt;
        this.rawCreatedAt = rawCreatedAt;
        this.cid = cid;
        this.channelType = channelType;
        this.channelId = channelId;
        this.channel = channel;
        this.user = user;
    }

    @Override
    public final Date getCreatedAt() {
        return createdAt;
    }

    @Override
    public final String getRawCreatedAt() {
        return rawCreatedAt;
    }

    @Override
    public final String toString() {
        return "ChannelDeletedEvent(type=" + type + ", createdAt=" + createdAt + ", rawCreatedAt="
                + rawCreatedAt + ", cid=" + cid + ", channelType=" + channelType + ", channelId="
                + channelId + ", channel=" + channel + ", user=" + user + ")";
    }

    @Override
    public final String getType() {
        return type;
    }

    @Override
    public final String getCid() {
        return cid;
    }

    @Override
    public final boolean equals(Object o) {
        // Equal only when every field matches. Intrinsics.areEqual treats two nulls as equal, so
        // two events with null users can still be equal.
        if (this == o) return true;
        if (!(o instanceof ChannelDeletedEvent)) return false;
        ChannelDeletedEvent other = (ChannelDeletedEvent) o;
        String type = other.type;
        if (!Intrinsics.areEqual(this.type, type)) return false;
        if (!Intrinsics.areEqual(this.createdAt, other.createdAt)) return false;
        if (!Intrinsics.areEqual(this.rawCreatedAt, other.rawCreatedAt)) return false;
        if (!Intrinsics.areEqual(this.cid, other.cid)) return false;
        if (!Intrinsics.areEqual(this.channelType, other.channelType)) return false;
        if (!Intrinsics.areEqual(this.channelId, other.channelId)) return false;
        if (!Intrinsics.areEqual(this.channel, other.channel)) return false;
        if (!Intrinsics.areEqual(this.user, other.user)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order equals compares them, each with the multiplier 31. A
        // null user adds 0 at the end instead of calling hashCode on it.
        int result = this.type.hashCode() * 31;
        result = MessagingHelpers.combineDateHash(this.createdAt, result, 31);
        result = HashHelper.combineHash(this.rawCreatedAt, result, 31);
        result = HashHelper.combineHash(this.cid, result, 31);
        result = HashHelper.combineHash(this.channelType, result, 31);
        result = HashHelper.combineHash(this.channelId, result, 31);
        result = (this.channel.hashCode() + result) * 31;
        User user = this.user;
        return result + (user == null ? 0 : user.hashCode());
    }
}
