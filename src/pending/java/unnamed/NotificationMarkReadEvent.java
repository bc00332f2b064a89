/*
 * An immutable event that reports a channel as marked read. It carries the channel's identifiers,
 * its creation time in parsed and raw form, an optional user and the unread totals. The
 * constructor rejects null for every reference field except user. equals, hashCode and toString
 * all use the same nine fields, so events built from equal values compare equal and hash alike.
 * The getters satisfy the event interfaces the class implements.
 */
package unnamed;

import io.getstream.chat.android.models.User;

import java.util.Date;

public final class NotificationMarkReadEvent extends ChannelScopedEvent implements UserBoundEvent, UnreadCountsHolder {
    public final String cid;
    public final String channelId;
    public final String channelType;
    public final Date createdAt;
    public final int totalUnreadCount;
    public final int unreadChannels;
    /**
     * The only reference field that may be null; the constructor does not check it.
     */
    public final User user;
    public final String type;
    public final String rawCreatedAt;

    public NotificationMarkReadEvent(String type, Date createdAt, String rawCreatedAt, User user, String cid, String channelType, String channelId, int totalUnreadCount, int unreadChannels) {
        // Each check runs before any assignment, so the constructor never completes with null in
        // type, createdAt, rawCreatedAt, cid, channelType or channelId.
        KotlinChecks.checkNotNullParameter(type, "type");
        KotlinChecks.checkNotNullParameter(createdAt, "createdAt");
        KotlinChecks.checkNotNullParameter(rawCreatedAt, "rawCreatedAt");
        KotlinChecks.checkNotNullParameter(cid, "cid");
        KotlinChecks.checkNotNullParameter(channelType, "channelType");
        KotlinChecks.checkNotNullParameter(channelId, "channelId");
        this.type = type;
        this.createdAt = createdAt;
        this.rawCreatedAt = rawCreatedAt;
        this.user = user;
        this.cid = cid;
        this.channelType = channelType;
        this.channelId = channelId;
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

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationMarkReadEvent)) {
            return false;
        }
        NotificationMarkReadEvent notificationMarkReadEvent = (NotificationMarkReadEvent) obj;
        // Compares all nine fields: the two unread counts with == and the other seven through
        // areEqual, stopping at the first mismatch.
        return KotlinChecks.areEqual(getType(), notificationMarkReadEvent.getType()) && KotlinChecks.areEqual(getCreatedAt(), notificationMarkReadEvent.getCreatedAt()) && KotlinChecks.areEqual(getRawCreatedAt(), notificationMarkReadEvent.getRawCreatedAt()) && KotlinChecks.areEqual(getUser(), notificationMarkReadEvent.getUser()) && KotlinChecks.areEqual(getCid(), notificationMarkReadEvent.getCid()) && KotlinChecks.areEqual(this.channelType, notificationMarkReadEvent.channelType) && KotlinChecks.areEqual(this.channelId, notificationMarkReadEvent.channelId) && getTotalUnreadCount() == notificationMarkReadEvent.getTotalUnreadCount() && getUnreadChannels() == notificationMarkReadEvent.getUnreadChannels();
    }

    @Override
    public final String getType() {
        return this.type;
    }

    @Override
    public final String getCid() {
        return this.cid;
    }

    @Override
    public final User getUser() {
        return this.user;
    }

    @Override
    public final int hashCode() {
        // Starts from type's hash times 31, and each following step folds in one more field using
        // the multiplier 31. Changing the order of the steps changes the resulting hash.
        int hash = this.type.hashCode() * 31;
        hash = DateHashStep.apply(this.createdAt, hash, 31);
        hash = StringHashStep.apply(this.rawCreatedAt, hash, 31);
        hash = ObjectHashStep.apply(this.user, hash, 31);
        hash = StringHashStep.apply(this.cid, hash, 31);
        hash = StringHashStep.apply(this.channelType, hash, 31);
        hash = StringHashStep.apply(this.channelId, hash, 31);
        hash = IntHashStep.apply(this.totalUnreadCount, hash, 31);
        // The last field is added without another multiply. Integer.hashCode returns the int
        // itself, so unreadChannels of 3 adds 3 to the running hash.
        return Integer.hashCode(this.unreadChannels) + hash;
    }

    @Override
    public final String toString() {
        // Prints every field in constructor order, including the nullable user and both unread
        // counts.
        return "NotificationMarkReadEvent(type=" + getType() + ", createdAt=" + getCreatedAt() + ", rawCreatedAt=" + getRawCreatedAt() + ", user=" + getUser() + ", cid=" + getCid() + ", channelType=" + this.channelType + ", channelId=" + this.channelId + ", totalUnreadCount=" + getTotalUnreadCount() + ", unreadChannels=" + getUnreadChannels() + ")";
    }
}
