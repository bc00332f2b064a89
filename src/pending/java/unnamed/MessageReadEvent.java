/*
 * An immutable event saying that a message was read in a chat channel. It holds the type, the
 * creation time both parsed and raw, the user, the cid and the channel type and id. Equality,
 * hashing and the string form all use the same seven fields in the same order.
 */
package unnamed;

import io.getstream.chat.android.models.User;

import java.util.Date;

public final class MessageReadEvent extends ChatEvent implements EventMetadata {
    public final String cid;
    public final String channelId;
    public final String channelType;
    public final Date createdAt;
    public final String rawCreatedAt;
    public final String type;
    public final User user;

    /**
     * The user is the only argument not passed to the g65.f checks, so it is the only field the
     * constructor lets through unchecked.
     */
    public MessageReadEvent(User user, String type, String rawCreatedAt, String cid, String channelType, String channelId, Date createdAt) {
        g65.f(type, "type");
        g65.f(createdAt, "createdAt");
        g65.f(rawCreatedAt, "rawCreatedAt");
        g65.f(cid, "cid");
        g65.f(channelType, "channelType");
        g65.f(channelId, "channelId");
        this.type = type;
        this.createdAt = createdAt;
        this.rawCreatedAt = rawCreatedAt;
        this.user = user;
        this.cid = cid;
        this.channelType = channelType;
        this.channelId = channelId;
    }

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
    public User getUser() {
        return this.user;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageReadEvent)) {
            return false;
        }
        MessageReadEvent property0 = (MessageReadEvent) other;
        // channelType and channelId have no getters, so they are read directly. Two events are
        // equal only when all seven fields match.
        return g65.a(getType(), property0.getType()) && g65.a(getCreatedAt(), property0.getCreatedAt()) && g65.a(getRawCreatedAt(), property0.getRawCreatedAt()) && g65.a(getUser(), property0.getUser()) && g65.a(getCid(), property0.getCid()) && g65.a(this.channelType, property0.channelType) && g65.a(this.channelId, property0.channelId);
    }

    @Override
    public int hashCode() {
        // The hash is built in the order equals uses: the type's hash times 31, then each helper
        // folds the next field into the running value with multiplier 31. The channelId hash is
        // added last without a multiplier. Any field added to equals must also be added here, or
        // equal events could hash differently.
        int hashCode = getType().hashCode() * 31;
        int hashCode2 = MessagingHelpers.combineDateHash(getCreatedAt(), hashCode, 31);
        int hashCode3 = HashHelper.combineStringHash(getRawCreatedAt(), hashCode2, 31);
        int hashCode4 = MiscUtils.combineHashes(getUser(), hashCode3, 31);
        int hashCode5 = HashHelper.combineStringHash(getCid(), hashCode4, 31);
        int hashCode6 = HashHelper.combineStringHash(this.channelType, hashCode5, 31);
        return this.channelId.hashCode() + hashCode6;
    }

    @Override
    public String toString() {
        // The helper appends channelId followed by the closing parenthesis, giving
        // MessageReadEvent(type=..., channelId=...).
        String string = StringBuilderHelpers.appendWithSuffix(new StringBuilder("MessageReadEvent(type=").append(getType()).append(", createdAt=").append(getCreatedAt()).append(", rawCreatedAt=").append(getRawCreatedAt()).append(", user=").append(getUser()).append(", cid=").append(getCid()).append(", channelType=").append(this.channelType).append(", channelId="), this.channelId, ")");
        return string;
    }
}
