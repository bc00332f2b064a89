/*
 * Value-style event record for a deleted channel, carrying the event type, both forms of the
 * creation time, the channel's cid, type, id and Channel object, plus total unread and
 * unread-channel counts. The getters serve the ChannelEvent and UnreadCountEvent interfaces, and
 * equals, hashCode and toString work on all nine fields, so two events holding the same values
 * compare equal.
 */
package unnamed;

import io.getstream.chat.android.models.Channel;

import java.util.Date;

public final class NotificationChannelDeletedEvent extends ChannelEventBase implements ChannelEvent, UnreadCountEvent {
    public final String eventType;
    public final Date createdAt;
    public final String rawCreatedAt;
    public final String cid;
    public final String channelType;
    public final String channelId;
    public final Channel channel;
    public final int totalUnreadCount;
    public final int unreadChannels;

    /**
     * Each of the seven reference arguments goes to Intrinsics.f with its parameter name before
     * being stored; the two int counts are stored as given, with no range check.
     */
    public NotificationChannelDeletedEvent(String type, Date createdAt, String rawCreatedAt, String cid, String channelType, String channelId, Channel channel, int totalUnreadCount, int unreadChannels) {
        super();
        Intrinsics.f(type, "type");
        Intrinsics.f(createdAt, "createdAt");
        Intrinsics.f(rawCreatedAt, "rawCreatedAt");
        Intrinsics.f(cid, "cid");
        Intrinsics.f(channelType, "channelType");
        Intrinsics.f(channelId, "channelId");
        Intrinsics.f(channel, "channel");
        this.eventType = type;
        this.createdAt = createdAt;
        this.rawCreatedAt = rawCreatedAt;
        this.cid = cid;
        this.channelType = channelType;
        this.channelId = channelId;
        this.channel = channel;
        this.totalUnreadCount = totalUnreadCount;
        this.unreadChannels = unreadChannels;
    }

    @Override
    public final int getTotalUnreadCount() {
        return this.totalUnreadCount;
    }

    @Override
    public final int getUnreadChannels() {
        return this.unreadChannels;
    }

    @Override
    public final Date getCreatedAt() {
        return this.createdAt;
    }

    @Override
    public final String getRawCreatedAt() {
        return this.rawCreatedAt;
    }

    /**
     * Checks the fields in declaration order and returns false at the first difference; the seven
     * references go through Intrinsics.a and the two counts use ==. An object of any other class
     * is never equal, even with the same cid.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof NotificationChannelDeletedEvent)) {
            return false;
        } else {
            NotificationChannelDeletedEvent other = (NotificationChannelDeletedEvent) o;
            if (!Intrinsics.a(this.eventType, other.eventType)) {
                return false;
            } else if (!Intrinsics.a(this.createdAt, other.createdAt)) {
                return false;
            } else if (!Intrinsics.a(this.rawCreatedAt, other.rawCreatedAt)) {
                return false;
            } else if (!Intrinsics.a(this.cid, other.cid)) {
                return false;
            } else if (!Intrinsics.a(this.channelType, other.channelType)) {
                return false;
            } else if (!Intrinsics.a(this.channelId, other.channelId)) {
                return false;
            } else if (!Intrinsics.a(this.channel, other.channel)) {
                return false;
            } else if (this.totalUnreadCount != other.totalUnreadCount) {
                return false;
            } else {
                return this.unreadChannels == other.unreadChannels;
            }
        }
    }

    @Override
    public final String getType() {
        return this.eventType;
    }

    @Override
    public final String getCid() {
        return this.cid;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier chain: starts from eventType's hash times 31, folds each later
        // field in declaration order through a helper given the running result and 31, and adds
        // unreadChannels' hash last with no final multiply. eventType and channel are dereferenced
        // directly, so both must be non-null here.
        int result = this.eventType.hashCode() * 31;
        result = MessagingHelpers.combineDateHash(this.createdAt, result, 31);
        result = HashHelper.combineStringHash(this.rawCreatedAt, result, 31);
        result = HashHelper.combineStringHash(this.cid, result, 31);
        result = HashHelper.combineStringHash(this.channelType, result, 31);
        result = HashHelper.combineStringHash(this.channelId, result, 31);
        result = (this.channel.hashCode() + result) * 31;
        result = IntHashHelper.combineIntHash(this.totalUnreadCount, result, 31);
        return Integer.hashCode(this.unreadChannels) + result;
    }

    @Override
    public final String toString() {
        // Output looks like NotificationChannelDeletedEvent(type=..., createdAt=..., ...,
        // unreadChannels=2), labelling the eventType field as type.
        StringBuilder sb = new StringBuilder("NotificationChannelDeletedEvent(type=");
        sb.append(this.eventType);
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
        sb.append(", channel=");
        sb.append(this.channel);
        sb.append(", totalUnreadCount=");
        sb.append(this.totalUnreadCount);
        sb.append(", unreadChannels=");
        sb.append(this.unreadChannels);
        sb.append(')');
        return sb.toString();
    }
}
