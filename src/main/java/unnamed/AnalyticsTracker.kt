/*
 * Records what the app reports. Every track variant appends one string to events, with a prefix
 * for screens, embeds and element views, and identify stores the user id and merges the user
 * properties. The companion statics forward to an instance's track so Java can call them as
 * statics.
 */
package unnamed

/**
 * The app's analytics facade: screens and events named by the screens, and the identified user
 * with the user properties. Keeps what it was given, in order.
 */
class AnalyticsTracker {

    /**
     * No method here removes entries, so the list only grows, in call order.
     */
    val events: MutableList<String> = ArrayList()
    var userId: String? = null
        /**
         * Only identify writes it.
         */
        private set
    val userProperties: MutableMap<String, Any?> = LinkedHashMap()

    fun track(name: String) {
        events.add(name)
    }

    fun trackEvent(name: String) = track(name)

    fun logEvent(name: String) = track(name)

    fun trackScreen(name: String) = track("Screen: $name")

    /**
     * The view is not read; only the name is recorded, e.g. "Embed: map".
     */
    fun registerEmbed(name: String, view: android.view.View) = track("Embed: $name")

    fun trackElementView(elementId: String, view: android.view.View) = track("Element: $elementId")

    fun identify(userId: String, properties: Map<String, Any?>) {
        this.userId = userId
        // putAll overwrites keys already present and keeps the others, so a second identify does
        // not drop keys it leaves out.
        userProperties.putAll(properties)
    }

    companion object {
        @JvmStatic
        fun track(tracker: AnalyticsTracker, name: String) = tracker.track(name)

        @JvmStatic
        fun trackEvent(tracker: AnalyticsTracker, name: String) = tracker.track(name)

        @JvmStatic
        fun logEvent(tracker: AnalyticsTracker, name: String) = tracker.track(name)
    }
}
