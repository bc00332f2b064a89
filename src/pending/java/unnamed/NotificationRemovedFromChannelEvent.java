/*
 * Holds an immutable record of a notification that a member was removed from a channel. The
 * constructor checks and stores nine values, and equals, hashCode and toString all work over that
 * same set of values. Two events built from equal arguments therefore compare equal and hash
 * alike. The four overridden getters expose the type, timestamps and cid to code that handles the
 * object as a ChatEvent or ChannelEventFields. The remaining values are read through the public
 * final fields.
 */
package unnamed;

import io.getstream.chat.android.models.Channel;
import io.getstream.chat.android.models.Member;
import io.getstream.chat.android.models.User;

import java.util.Date;

/**
 * Chat event for a notification that a member was removed from a channel; value equality covers
 * every field.
 */
public final class NotificationRemovedFromChannelEvent extends ChatEvent implements ChannelEventFields {
    /**
     * Each field is assigned once in the constructor. Every field except user and member is
     * guaranteed non-null.
     */
    public final Channel channel;
    public final String channelId;
    public final String channelType;
    public final String cid;
    public final Date createdAt;
    public final Member member;
    public final String rawCreatedAt;
    public final String type;
    public final User user;

    /**
     * User and member are not null-checked here; the other references are required and throw on
     * null.
     */
    public NotificationRemovedFromChannelEvent(Channel channel2, Member member2, User user2, String type2, String str, String str2, String str3, String str4, Date date) {
        // Every required argument is checked before any field is assigned, so one null argument
        // stops construction and names that parameter in the exception.
        Intrinsics.checkNotNullParameter(type2, "type");
        Intrinsics.checkNotNullParameter(date, "createdAt");
        Intrinsics.checkNotNullParameter(str, "rawCreatedAt");
        Intrinsics.checkNotNullParameter(str2, "cid");
        Intrinsics.checkNotNullParameter(str3, "channelType");
        Intrinsics.checkNotNullParameter(str4, "channelId");
        Intrinsics.checkNotNullParameter(channel2, "channel");
        // The four unnamed string parameters map by position: str is rawCreatedAt, str2 is cid,
        // str3 is channelType and str4 is channelId. Swapping two of them still compiles but
        // mislabels the event.
        this.type = type2;
        this.createdAt = date;
        this.rawCreatedAt = str;
        this.user = user2;
        this.cid = str2;
        this.channelType = str3;
        this.channelId = str4;
        this.channel = channel2;
        this.member = member2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also returns false for a null argument, so the cast and field reads
        // below never see null.
        if (!(obj instanceof NotificationRemovedFromChannelEvent)) {
            return false;
        }
        NotificationRemovedFromChannelEvent notificationRemovedFromChannelEvent = (NotificationRemovedFromChannelEvent) obj;
        // Fields are compared in the same order they are assigned in the constructor.
        if (!Intrinsics.areEqual(this.type, notificationRemovedFromChannelEvent.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, notificationRemovedFromChannelEvent.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rawCreatedAt, notificationRemovedFromChannelEvent.rawCreatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.user, notificationRemovedFromChannelEvent.user)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cid, notificationRemovedFromChannelEvent.cid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelType, notificationRemovedFromChannelEvent.channelType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelId, notificationRemovedFromChannelEvent.channelId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channel, notificationRemovedFromChannelEvent.channel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.member, notificationRemovedFromChannelEvent.member)) {
            return false;
        }
        return true;
    }

    /**
     * None of these four getters can return null, because the constructor rejects null for each of
     * these fields.
     */
    @Override
    public final Date getCreatedAt() {
        return this.createdAt;
    }

    @Override
    public final String getCid() {
        return this.cid;
    }

    @Override
    public final String getRawCreatedAt() {
        return this.rawCreatedAt;
    }

    @Override
    public final String getType() {
        return this.type;
    }

    /**
     * type.hashCode() and channel.hashCode() are called without null checks, which cannot throw
     * because the constructor rejects null for both. Since hashCode reads the same nine fields as
     * equals, events that are equal always produce the same hash.
     */
    @Override
    public int hashCode() {
        // Combines the fields in the same order as equals, multiplying by 31 at each step; a null
        // user contributes zero.
        int f = HashHelper.combineStringHash(this.channelId, HashHelper.combineStringHash(this.channelType, HashHelper.combineStringHash(this.cid, (HashHelper.combineStringHash(this.rawCreatedAt, MessagingHelpers.combineDateHash(this.createdAt, this.type.hashCode() * 31, 31), 31) + (this.user == null ? 0 : this.user.hashCode())) * 31, 31), 31), 31);
        // Member is not null-checked in the constructor, so a null member
        // contributes zero.
        return (this.member == null ? 0 : this.member.hashCode()) + ((this.channel.hashCode() + f) * 31);
    }

    /**
     * The result embeds the toString output of channel, member and user, so its length grows with
     * the contents of those objects.
     */
    @Override
    public String toString() {
        // Lists every field, in constructor order.
        return "NotificationRemovedFromChannelEvent(type=" + this.type + ", createdAt=" + this.createdAt + ", rawCreatedAt=" + this.rawCreatedAt + ", user=" + this.user + ", cid=" + this.cid + ", channelType=" + this.channelType + ", channelId=" + this.channelId + ", channel=" + this.channel + ", member=" + this.member + ")";
    }
}
