/*
 * Sends analytics events through Analytics.shared, a client that stays null until set, so every
 * send path is a no-op until then. The name-based trackEvent builds an event with its event and
 * user properties. For an op or business event it also puts the group key mapped to the id among
 * the event properties. The typed overloads hand off to the enum's own logging, and
 * updateGroupProperty sends a "Group Property Updated" event for one group.
 */
package unnamed

import com.amplitude.core.events.BaseEvent
import com.quavora.veryable.utilities.AmplitudeGroups
import com.quavora.veryable.utilities.PropertyActions

/** The analytics client once it is set up (none in these runs). */
object Analytics {
    interface Client {
        fun setUserId(userId: String?)

        fun track(event: BaseEvent)
    }

    /**
     * While null, trackEvent returns before building any event.
     */
    var shared: Client? = null

    /** One of the app's events with its properties (see trackEvent). */
    fun logEvent(event: AnalyticsEvent2, properties: Map<String, Any>) = unnamed.trackEvent(event, properties)

    /**
     * One event by name with its event and user properties; an op or business event also names
     * its group (group key to id, among the event properties).
     */
    fun trackEvent(
        name: String,
        propertyMap: Map<String, Any>? = null,
        properties: Map<String, Any>? = null,
        id: String? = null,
        group: AmplitudeGroups? = null,
        action: PropertyActions? = null
    ) {
        val client = shared ?: return
        client.track(BaseEvent().apply {
            eventType = name
            // The group key is written last, so it overwrites an event property with the same key;
            // it is added only when both group and id are given.
            eventProperties = (propertyMap ?: emptyMap()).toMutableMap<String, Any>().apply {
                if (group != null && id != null) put(group.key, id)
            }
            // Null user properties stay null rather than becoming an empty map.
            userProperties = properties?.toMutableMap()
        })
    }

    /** An app event by its name, with its properties (see trackEvent). */
    fun logEvent(event: AnalyticsEventName, properties: Map<String, Any>) = unnamed.trackEvent(event, properties)

    /** An app event with its properties; those without a value are left out. */
    fun trackEvent(event: AnalyticsEventName, properties: Map<String, Any?>) = event.logEvent(properties)

    /** Changes a group's property (an op's count of recalled bids), sent as that group's event. */
    fun updateGroupProperty(flags: Int, group: AmplitudeGroups, id: String, action: PropertyActions) =
        trackEvent("Group Property Updated", null, null, id, group, action)
}
