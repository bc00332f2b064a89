/*
 * Immutable chat event for a typing start, carrying the event type, timestamps, user, and channel
 * identifiers plus parentId. The constructor passes six arguments through Intrinsics.f but not
 * user or parentId. The getters serve the event interfaces. equals, hashCode and toString cover
 * all eight fields, so events with the same contents are interchangeable as keys.
 */
package unnamed;

import io.getstream.chat.android.models.User;

import java.util.Date;

public final class TypingStartEvent extends BaseChatEvent implements EventMetadata {

    public final String cid;

    public final String channelId;

    public final String channelType;

    public final Date createdAt;

    public final String parentId;

    /**
     * Kept alongside createdAt, and both take part in equality. Two events with the same instant
     * but different raw text are therefore unequal.
     */
    public final String rawCreatedAt;

    public final String type;
    /**
     * Not passed to Intrinsics.f; every other method here treats a null user as an ordinary value.
     */
    public final User user;

    public TypingStartEvent(String type, Date createdAt, String rawCreatedAt, User user, String cid, String channelType, String channelId, String parentId) {
        Intrinsics.f(type, "type");
        Intrinsics.f(createdAt, "createdAt");
        Intrinsics.f(rawCreatedAt, "rawCreatedAt");
        Intrinsics.f(cid, "cid");
        Intrinsics.f(channelType, "channelType");
        Intrinsics.f(channelId, "channelId");
        this.type = type;
        this.createdAt = createdAt;
        this.rawCreatedAt = rawCreatedAt;
        this.user = user;
        this.cid = cid;
        this.channelType = channelType;
        this.channelId = channelId;
        this.parentId = parentId;
    }

    @Override
    public final Date getCreatedAt() {
        return this.createdAt;
    }

    @Override
    public final String getRawCreatedAt() {
        return this.rawCreatedAt;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypingStartEvent)) {
            return false;
        }
        TypingStartEvent typingStartEvent = (TypingStartEvent) obj;
        // All eight fields must match, including the raw timestamp as well as the Date.
        return Intrinsics.a(this.type, typingStartEvent.type) && Intrinsics.a(this.createdAt, typingStartEvent.createdAt) && Intrinsics.a(this.rawCreatedAt, typingStartEvent.rawCreatedAt) && Intrinsics.a(this.user, typingStartEvent.user) && Intrinsics.a(this.cid, typingStartEvent.cid) && Intrinsics.a(this.channelType, typingStartEvent.channelType) && Intrinsics.a(this.channelId, typingStartEvent.channelId) && Intrinsics.a(this.parentId, typingStartEvent.parentId);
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

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash starts from type.hashCode() × 31, so type must be non-null. It then folds in
        // createdAt, rawCreatedAt, user, cid, channelType and channelId, innermost first, with
        // factor 31.
        int hash = HashHelper.combine(this.channelId, HashHelper.combine(this.channelType, HashHelper.combine(this.cid, MiscUtils.combineHashes(this.user, HashHelper.combine(this.rawCreatedAt, MessagingHelpers.combineDateHash(this.createdAt, this.type.hashCode() * 31, 31), 31), 31), 31), 31), 31);
        String str = this.parentId;
        // parentId is added last without a further multiply, and null counts as 0.
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("TypingStartEvent(type=");
        sb.append(this.type);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", rawCreatedAt=");
        sb.append(this.rawCreatedAt);
        sb.append(", user=");
        sb.append(this.user);
        sb.append(", cid=");
        sb.append(this.cid);
        sb.append(", channelType=");
        sb.append(this.channelType);
        sb.append(", channelId=");
        sb.append(this.channelId);
        sb.append(", parentId=");
        // parentId is written last, followed by the closing parenthesis.
        return StringBuilders2.appendPair(sb, this.parentId, ")");
    }
}
