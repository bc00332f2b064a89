package zendesk.android

import zendesk.android.events.ZendeskEventListener
import zendesk.messaging.android.Messaging

/**
 * Stand-in for the support-chat SDK's entry (not served): one instance, its messaging part and the
 * event listeners the app registers. No conversation runs here, so no event is ever sent.
 */
class Zendesk private constructor() {
    val messaging = Messaging()
    private val listeners = mutableListOf<ZendeskEventListener>()

    fun addEventListener(listener: ZendeskEventListener) {
        listeners.add(listener)
    }

    fun removeEventListener(listener: ZendeskEventListener) {
        listeners.remove(listener)
    }

    companion object {
        val instance: Zendesk by lazy { Zendesk() }
    }
}
