/*
 * Value object pairing an AnalyticsEvent2 with an inForeground flag; it compares, hashes and
 * prints both fields.
 */
package unnamed;

public final class EventQueueMessage {
    public final AnalyticsEvent2 event;
    public final boolean inForeground;

    public EventQueueMessage(AnalyticsEvent2 analyticsEvent, boolean bl) {
        this.event = analyticsEvent;
        this.inForeground = bl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventQueueMessage)) {
            return false;
        }
        EventQueueMessage room = (EventQueueMessage) obj;
        if (!Intrinsics.a(this.event, room.event)) {
            return false;
        }
        if (this.inForeground != room.inForeground) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The event's hash is multiplied by 31, then 1 is added when inForeground and 0 otherwise,
        // so an event hashing to 10 gives 311 in the foreground and 310 otherwise. The event must
        // be non-null here, because its hashCode is called directly.
        int result = this.event.hashCode() * 31;
        int flag = this.inForeground ? 1 : 0;
        return result + (flag != 0 ? 1 : flag);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EventQueueMessage(event=");
        sb.append(this.event);
        sb.append(", inForeground=");
        return ToStringHelper.appendBooleanAndClose(sb, this.inForeground, ')');
    }
}
