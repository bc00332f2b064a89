/*
 * Value object for an event with a type string, a parsed creation date, the raw creation-time text
 * and a user. equals compares all four fields, and hashCode mixes the same four, so equal events
 * hash alike. toString lists every field in declaration order.
 */
package unnamed;

import io.getstream.chat.android.models.User;

import java.util.Date;

public final class GlobalUserUnbannedEvent extends BaseEvent implements EventMetadata {
    public final String type;
    public final Date createdAt;
    public final String rawCreatedAt;
    public final User user;

    public GlobalUserUnbannedEvent(User user, String type, String rawCreatedAt, Date createdAt) {
        super();
        // type, createdAt and rawCreatedAt must be non-null; a null one fails here before any
        // field is set.
        RuntimeChecks.checkNotNullParameter(type, "type");
        RuntimeChecks.checkNotNullParameter(createdAt, "createdAt");
        RuntimeChecks.checkNotNullParameter(rawCreatedAt, "rawCreatedAt");
        this.type = type;
        this.createdAt = createdAt;
        this.rawCreatedAt = rawCreatedAt;
        this.user = user;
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
        // Identity shortcut: an event always equals itself without comparing fields.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GlobalUserUnbannedEvent)) {
            return false;
        }
        GlobalUserUnbannedEvent globalUserUnbannedEvent = (GlobalUserUnbannedEvent) obj;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!RuntimeChecks.areEqual(this.type, globalUserUnbannedEvent.type)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.createdAt, globalUserUnbannedEvent.createdAt)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.rawCreatedAt, globalUserUnbannedEvent.rawCreatedAt)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.user, globalUserUnbannedEvent.user)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getType() {
        return this.type;
    }

    @Override
    public final User getUser() {
        return this.user;
    }

    @Override
    public final int hashCode() {
        // The type hash is multiplied by 31 as the seed, then createdAt and rawCreatedAt are
        // folded in with factor 31.
        int hashCode = this.type.hashCode() * 31;
        int combineDateHash = SharedHelpers.addHash(this.createdAt, hashCode, 31);
        int rawCreatedAtHash = HashHelpers.addHash(this.rawCreatedAt, combineDateHash, 31);
        // The user hash is added last without a further factor; user is compared in equals too, so
        // equal events still hash alike.
        return this.user.hashCode() + rawCreatedAtHash;
    }

    @Override
    public final String toString() {
        return "GlobalUserUnbannedEvent(type=" + this.type + ", createdAt=" + this.createdAt + ", rawCreatedAt=" + this.rawCreatedAt + ", user=" + this.user + ")";
    }
}
