/*
 * Chat event holding, in final fields, that messages in a channel were marked unread. It records
 * the channel identity, unread counts and the last-read position. Seven values are exposed through
 * the EventMetadata and UnreadCountEvent getters. The rest (channelType, channelId, unreadMessages
 * and the first-unread/last-read fields) are read as public fields. equals, hashCode and toString
 * cover all thirteen fields.
 */
package unnamed;

import io.getstream.chat.android.models.User;

import java.util.Date;

/**
 * Contains information about mark unread [io.getstream.chat.android.models.Message].
 */
public final class NotificationMarkUnreadEvent extends ChatEvent implements EventMetadata, UnreadCountEvent {
    /** Event type. */
    public final String type;
    /** Event creation date. */
    public final Date createdAt;
    /** Event creation date as string. */
    public final String rawCreatedAt;
    /** User of the event. */
    public final User user;
    /** Channel CID. */
    public final String cid;
    /** Channel type. */
    public final String channelType;
    /** Channel ID. */
    public final String channelId;
    /** Total number of unread messages. */
    public final int totalUnreadCount;
    /** Total number of unread channels. */
    public final int unreadChannels;
    /** Number of unread messages. */
    public final int unreadMessages;
    /** First unread message ID. */
    public final String firstUnreadMessageId;
    /** The date of last read message. */
    public final Date lastReadMessageAt;
    /** Last read message ID. */
    public final String lastReadMessageId;

    /**
     * Every reference parameter except user is checked for null, so user alone may be null. The
     * three counts are stored unchecked and may be any int, including negatives.
     */
    public NotificationMarkUnreadEvent(String type, Date createdAt, String rawCreatedAt, User user, String cid, String channelType, String channelId, int totalUnreadCount, int unreadChannels, int unreadMessages, String firstUnreadMessageId, Date lastReadMessageAt, String lastReadMessageId) {

        Intrinsics.f(type, "type");
        Intrinsics.f(createdAt, "createdAt");
        Intrinsics.f(rawCreatedAt, "rawCreatedAt");
        Intrinsics.f(cid, "cid");
        Intrinsics.f(channelType, "channelType");
        Intrinsics.f(channelId, "channelId");
        Intrinsics.f(firstUnreadMessageId, "firstUnreadMessageId");
        Intrinsics.f(lastReadMessageAt, "lastReadMessageAt");
        Intrinsics.f(lastReadMessageId, "lastReadMessageId");

        this.type = type;
        this.createdAt = createdAt;
        this.rawCreatedAt = rawCreatedAt;
        this.user = user;
        this.cid = cid;
        this.channelType = channelType;
        this.channelId = channelId;
        this.totalUnreadCount = totalUnreadCount;
        this.unreadChannels = unreadChannels;
        this.unreadMessages = unreadMessages;
        this.firstUnreadMessageId = firstUnreadMessageId;
        this.lastReadMessageAt = lastReadMessageAt;
        this.lastReadMessageId = lastReadMessageId;
    }

    @Override
    public final String getCid() {
        return cid;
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
    public final int getTotalUnreadCount() {
        return totalUnreadCount;
    }

    @Override
    public final int getUnreadChannels() {
        return unreadChannels;
    }

    @Override
    public final User getUser() {
        return user;
    }

    @Override
    public final String getType() {
        return type;
    }

    @Override
    public final boolean equals(Object o) {
        // Compares all thirteen fields. References are compared with null-safe areEqual, and ints
        // by value. The first mismatch returns false.
        if (this == o) return true;
        if (!(o instanceof NotificationMarkUnreadEvent)) return false;
        NotificationMarkUnreadEvent other = (NotificationMarkUnreadEvent) o;
        if (!Intrinsics.areEqual(type, other.type)) return false;
        if (!Intrinsics.areEqual(createdAt, other.createdAt)) return false;
        if (!Intrinsics.areEqual(rawCreatedAt, other.rawCreatedAt)) return false;
        if (!Intrinsics.areEqual(user, other.user)) return false;
        if (!Intrinsics.areEqual(cid, other.cid)) return false;
        if (!Intrinsics.areEqual(channelType, other.channelType)) return false;
        if (!Intrinsics.areEqual(channelId, other.channelId)) return false;
        if (totalUnreadCount != other.totalUnreadCount) return false;
        if (unreadChannels != other.unreadChannels) return false;
        if (unreadMessages != other.unreadMessages) return false;
        if (!Intrinsics.areEqual(firstUnreadMessageId, other.firstUnreadMessageId)) return false;
        if (!Intrinsics.areEqual(lastReadMessageAt, other.lastReadMessageAt)) return false;
        if (!Intrinsics.areEqual(lastReadMessageId, other.lastReadMessageId)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The starting term calls type.hashCode() directly, which relies on the constructor having
        // rejected a null type.
        int hashCode = type.hashCode() * 31;
        // Each step folds one field into the running value with multiplier 31, in the same field
        // order as equals. Two events that are equal therefore get the same hash.
        hashCode = MessagingHelpers.combineDateHash(createdAt, hashCode, 31);
        hashCode = HashHelper.combineStringHash(rawCreatedAt, hashCode, 31);
        // user is the one nullable field, so it goes through its own combiner rather than calling
        // hashCode on it.
        hashCode = MiscUtils.combineHashes(user, hashCode, 31);
        hashCode = HashHelper.combineStringHash(cid, hashCode, 31);
        hashCode = HashHelper.combineStringHash(channelType, hashCode, 31);
        hashCode = HashHelper.combineStringHash(channelId, hashCode, 31);
        hashCode = IntHashHelper.combineIntHash(totalUnreadCount, hashCode, 31);
        hashCode = IntHashHelper.combineIntHash(unreadChannels, hashCode, 31);
        hashCode = IntHashHelper.combineIntHash(unreadMessages, hashCode, 31);
        hashCode = HashHelper.combineStringHash(firstUnreadMessageId, hashCode, 31);
        hashCode = MessagingHelpers.combineDateHash(lastReadMessageAt, hashCode, 31);
        // The final field is added without another multiplication. lastReadMessageId is non-null
        // by the constructor check, so this call cannot meet null.
        return lastReadMessageId.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        // Gives NotificationMarkUnreadEvent(type=…, …, lastReadMessageId=…) with every field in
        // declaration order. The last value and the closing parenthesis are handed to
        // StringBuilders2.appendPair.
        return StringBuilders2.appendPair(new StringBuilder("NotificationMarkUnreadEvent(type=").append(type)
                .append(", createdAt=").append(createdAt)
                .append(", rawCreatedAt=").append(rawCreatedAt).append(", user=").append(user)
                .append(", cid=").append(cid).append(", channelType=").append(channelType)
                .append(", channelId=").append(channelId).append(", totalUnreadCount=").append(totalUnreadCount)
                .append(", unreadChannels=").append(unreadChannels).append(", unreadMessages=").append(unreadMessages)
                .append(", firstUnreadMessageId=").append(firstUnreadMessageId)
                .append(", lastReadMessageAt=").append(lastReadMessageAt)
                .append(", lastReadMessageId="), lastReadMessageId, ")");
    }

}
