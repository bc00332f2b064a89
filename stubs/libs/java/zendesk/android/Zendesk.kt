/*
 * loginUser here only keeps the JWT. The SDK's loginUser signs in with the server and answers by
 * callback.
 */
package zendesk.android

import zendesk.android.events.ZendeskEventListener
import zendesk.messaging.android.Messaging

/**
 * Stand-in for the support-chat SDK's entry (not served): one instance, its messaging part and the
 * event listeners the app registers (no event is sent here), and the user signed in with a JWT.
 */
class Zendesk private constructor() {
    val messaging = Messaging(this)

    /** The JWT of the user signed in with [loginUser], if any. */
    var userJwt: String? = null
        private set

    fun loginUser(jwt: String) {
        userJwt = jwt
    }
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
