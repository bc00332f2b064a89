/*
 * A process-wide slot for a guidance session; it stays null until something assigns one, so every
 * caller must null-check it.
 */
package unnamed

/** Holds the in-app guidance SDK session once it is started (none in these runs). */
object SeldevelHolder {
    interface Session {
        fun reset(anonymousUserId: String?, properties: Map<String, Any>?)
        fun screen(name: String)
        fun debug(activity: android.app.Activity)
        fun onNewIntent(activity: android.app.Activity, intent: android.content.Intent?)
    }

    var seldevel: Session? = null
}
