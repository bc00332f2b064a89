/*
 * Immutable value for an analytics event: a required type name plus four optional maps for event
 * properties, user properties, groups and group properties. equals and hashCode cover all five
 * fields, so events built from equal maps compare and hash alike.
 */
package unnamed;

import java.util.Map;

public final class AnalyticsEvent
{
    public final String eventType;
    public final Map<String, Object> eventProperties;
    public final Map<String, Object> userProperties;
    public final Map<String, Object> groups;
    public final Map<String, ? extends Object> groupProperties;

    public AnalyticsEvent(String eventType, Map<String, ? extends Object> eventProperties, Map<String, ? extends Object> userProperties,
            Map<String, ? extends Object> groups, Map<String, ? extends Object> groupProperties) {
        // Only eventType is checked. Any of the maps may be null, and equals, hashCode and
        // toString all handle null maps.
        Checks.parameterNotNull(eventType, "eventType");
        this.eventType = eventType;
        // The casts only change the generic type. The maps are stored as passed, not copied, so
        // later changes the caller makes to them show through here.
        this.eventProperties = (Map<String, Object>) eventProperties;
        this.userProperties = (Map<String, Object>) userProperties;
        this.groups = (Map<String, Object>) groups;
        this.groupProperties = groupProperties;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnalyticsEvent)) {
            return false;
        }
        final AnalyticsEvent event = (AnalyticsEvent)other;
        return Checks.equal(this.eventType, event.eventType) && Checks.equal(this.eventProperties, event.eventProperties) && Checks.equal(this.userProperties, event.userProperties) && Checks.equal(this.groups, event.groups) && Checks.equal(this.groupProperties, event.groupProperties);
    }

    @Override
    public final int hashCode() {
        // eventType cannot be null after the constructor check, so it is hashed directly. Each map
        // adds 0 when it is null.
        final int hashCode = this.eventType.hashCode();
        Object o = this.eventProperties;
        int i = 0;
        int hashCode2;
        if (o == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = o.hashCode();
        }
        o = this.userProperties;
        int hashCode3;
        if (o == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = o.hashCode();
        }
        o = this.groups;
        int hashCode4;
        if (o == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = o.hashCode();
        }
        final Map<String, ? extends Object> groupProperties = this.groupProperties;
        if (groupProperties != null) {
            i = groupProperties.hashCode();
        }
        // Fields are folded in order with the multiplier 31. For example, a type hash of 5 with
        // every map null gives 5*31^4 = 4617605. Overflow wraps.
        return (((hashCode * 31 + hashCode2) * 31 + hashCode3) * 31 + hashCode4) * 31 + i;
    }

    @Override
    public final String toString() {
        return "Event(eventType=" + this.eventType + ", eventProperties=" + this.eventProperties + ", userProperties=" + this.userProperties + ", groups=" + this.groups + ", groupProperties=" + this.groupProperties + ')';
    }
}
