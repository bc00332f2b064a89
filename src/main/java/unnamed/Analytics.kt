package unnamed

import com.amplitude.core.events.BaseEvent

/** The analytics client once it is set up (none in these runs). */
object Analytics {
    interface Client {
        fun setUserId(userId: String?)

        fun track(event: BaseEvent)
    }

    var shared: Client? = null
}
