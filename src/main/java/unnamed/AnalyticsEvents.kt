/*
 * Top-level helpers that turn an event and its property map into one line of text and hand it to
 * the tracker in AnalyticsHolder.ownerSeldevel, plus date formatting for event properties. When
 * that tracker is null, the event is dropped and nothing else happens.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Sends the event with its properties to the analytics tracker, when one is set. */
fun trackEvent(event: AnalyticsEvent2, properties: Map<String, Any>) {
    // The message and the map's toString are joined by one space, so a message "Done" with Step=10
    // is sent as "Done {Step=10}".
    AnalyticsHolder.ownerSeldevel?.track(event.message + " " + properties)
}

/** Puts the date, formatted with the pattern, into the event properties under the key. */
fun putFormattedDate(pattern: String, date: Date, properties: MutableMap<String, in String>, key: String) {
    // A new SimpleDateFormat is made on every call. Locale.US keeps month names and AM/PM text the
    // same whatever the device language.
    properties[key] = SimpleDateFormat(pattern, Locale.US).format(date)
}

/** Sends the named event with its properties to the analytics tracker, when one is set. */
fun trackEvent(event: AnalyticsEventName, properties: Map<String, Any> = emptyMap()) {
    AnalyticsHolder.ownerSeldevel?.track(event.eventType + " " + properties)
}

/** A date as the analytics events carry it: "03/05/2024 3:30 PM CST". */
val Date.asDateTime: String get() = SimpleDateFormat("MM/dd/yyyy h:mm a z", Locale.US).format(this)

/** Sends this event with its properties; properties without a value are left out. */
fun AnalyticsEventName.logEvent(properties: Map<String, Any?>) =
    trackEvent(this, buildMap { properties.forEach { (key, value) -> if (value != null) put(key, value) } })
