/*
 * Holds the eight values of a member-added chat event as final fields and exposes them through
 * getters. equals compares all eight fields pairwise with g65.a. hashCode folds them in a fixed
 * order through helper combiners, and toString prints them in declaration order. d, e, f and g
 * return createdAt, rawCreatedAt, type and cid.
 */
package unnamed;

import io.getstream.chat.android.models.Member;
import io.getstream.chat.android.models.User;

import java.util.Date;

public final class MemberAddedEvent extends jl1 implements eeb {
    public final String type;
    public final Date createdAt;
    public final String rawCreatedAt;
    public final User user;
    public final String cid;
    public final String channelType;
    public final String channelId;
    public final Member member;

    public MemberAddedEvent(Member member, User user, String type, String rawCreatedAt, String cid, String channelType, String channelId, Date createdAt) {
        super();
        // Every field except member and user is checked for non-null here. A null member
        // contributes zero to hashCode.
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
        this.member = member;
    }

    public Date d() {
        return this.createdAt;
    }

    public String e() {
        return this.rawCreatedAt;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemberAddedEvent)) {
            return false;
        }
        MemberAddedEvent memberAddedEvent = (MemberAddedEvent) obj;
        // Two events are equal only when all eight fields match, including user and member.
        if (!g65.a(this.type, memberAddedEvent.type) || !g65.a(this.createdAt, memberAddedEvent.createdAt) || !g65.a(this.rawCreatedAt, memberAddedEvent.rawCreatedAt) || !g65.a(this.user, memberAddedEvent.user) || !g65.a(this.cid, memberAddedEvent.cid) || !g65.a(this.channelType, memberAddedEvent.channelType) || !g65.a(this.channelId, memberAddedEvent.channelId) || !g65.a(this.member, memberAddedEvent.member)) {
            return false;
        }
        return true;
    }

    public String f() {
        return this.type;
    }

    public String g() {
        return this.cid;
    }

    public User getUser() {
        return this.user;
    }

    public int hashCode() {
        // Built inside out. It starts from type.hashCode() * 31, then folds in createdAt,
        // rawCreatedAt, user, cid, channelType and channelId, each step with multiplier 31. The
        // member hash is added last, without a multiplier. type is dereferenced directly, which
        // relies on the constructor's check on type.
        return (this.member == null ? 0 : this.member.hashCode()) + HashHelper.combine(this.channelId, HashHelper.combine(this.channelType, HashHelper.combine(this.cid, ObjectHashHelper.combine(this.user, HashHelper.combine(this.rawCreatedAt, MessagingHelpers.combineDateHash(this.createdAt, this.type.hashCode() * 31, 31), 31), 31), 31), 31), 31);
    }

    public String toString() {
        // Produces text such as "MemberAddedEvent(type=..., createdAt=..., ..., member=...)", with
        // null fields printed as null.
        StringBuilder sb = new StringBuilder("MemberAddedEvent(type=");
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
        sb.append(", member=");
        sb.append(this.member);
        sb.append(')');
        return sb.toString();
    }
}
