/*
 * Immutable event for an updated chat message. It holds the event type, the creation time as a
 * date and as a raw string, the user, the channel as a combined id and as separate type and id,
 * and the message. Getters expose every field except the separate channel type and id. Equality,
 * hash and text form cover all eight fields.
 */
package unnamed;

import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.User;

import java.util.Date;

public final class MessageUpdatedEvent extends ChatEvent implements EventMetadata, ReactionPayload {
    public final String cid;
    public final String channelId;
    public final String channelType;
    public final Date createdAt;
    public final Message message;
    public final String rawCreatedAt;
    public final String type;
    public final User user;

    @Override
    public Date getCreatedAt() {
        return this.createdAt;
    }

    @Override
    public String getRawCreatedAt() {
        return this.rawCreatedAt;
    }

    @Override
    public String getType() {
        return this.type;
    }

    @Override
    public String getCid() {
        return this.cid;
    }

    @Override
    public Message getMessage() {
        return this.message;
    }

    @Override
    public User getUser() {
        return this.user;
    }

    /**
     * Compares all eight fields with null-aware equality, so two events carrying identical data
     * are equal.
     */
    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageUpdatedEvent)) {
            return false;
        }
        MessageUpdatedEvent messageUpdatedEvent = (MessageUpdatedEvent) obj;
        return Intrinsics.areEqual(this.type, messageUpdatedEvent.type) && Intrinsics.areEqual(this.createdAt, messageUpdatedEvent.createdAt) && Intrinsics.areEqual(this.rawCreatedAt, messageUpdatedEvent.rawCreatedAt) && Intrinsics.areEqual(this.user, messageUpdatedEvent.user) && Intrinsics.areEqual(this.cid, messageUpdatedEvent.cid) && Intrinsics.areEqual(this.channelType, messageUpdatedEvent.channelType) && Intrinsics.areEqual(this.channelId, messageUpdatedEvent.channelId) && Intrinsics.areEqual(this.message, messageUpdatedEvent.message);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Starts from the type's hash times 31 and folds in createdAt, rawCreatedAt, user, cid,
        // channelType and channelId in that order, passing 31 as the multiplier at each step, then
        // adds the message hash last.
        return this.message.hashCode() + TextUtils.combineHash(this.channelId, TextUtils.combineHash(this.channelType, TextUtils.combineHash(this.cid, ObjectHashes.combineHash(this.user, TextUtils.combineHash(this.rawCreatedAt, DateHashes.combineHash(this.createdAt, this.type.hashCode() * 31, 31), 31), 31), 31), 31), 31);
    }

    @Override // java.lang.Object
    public String toString() {
        // Lists the fields in constructor order: type, createdAt, rawCreatedAt, user, cid,
        // channelType, channelId, message.
        StringBuilder m = new StringBuilder("MessageUpdatedEvent(type=");
        m.append(this.type);
        m.append(", createdAt=");
        m.append(this.createdAt);
        m.append(", rawCreatedAt=");
        m.append(this.rawCreatedAt);
        m.append(", user=");
        m.append(this.user);
        m.append(", cid=");
        m.append(this.cid);
        m.append(", channelType=");
        m.append(this.channelType);
        m.append(", channelId=");
        m.append(this.channelId);
        m.append(", message=");
        m.append(this.message);
        m.append(')');
        return m.toString();
    }

    /**
     * The argument order is type, createdAt, rawCreatedAt, user, cid, channelType, channelId,
     * message. Only user and message are not null-checked, so any other null argument throws.
     */
    public MessageUpdatedEvent(String str, Date date, String str2, User user, String str3, String str4, String str5, Message message) {
        Intrinsics.checkNotNullParameter(str, "type");
        Intrinsics.checkNotNullParameter(date, "createdAt");
        Intrinsics.checkNotNullParameter(str2, "rawCreatedAt");
        Intrinsics.checkNotNullParameter(str3, "cid");
        Intrinsics.checkNotNullParameter(str4, "channelType");
        Intrinsics.checkNotNullParameter(str5, "channelId");
        this.type = str;
        this.createdAt = date;
        this.rawCreatedAt = str2;
        this.user = user;
        this.cid = str3;
        this.channelType = str4;
        this.channelId = str5;
        this.message = message;
    }
}
