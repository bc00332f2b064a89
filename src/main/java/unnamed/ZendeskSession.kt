/*
 * Keeps one process-wide messaging session: the signed-in user, conversation fields and a
 * coroutine scope for background work.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** Stand-in for the support-messaging SDK's instance (the SDK is not served): signs one user in, in memory. */
class ZendeskSession private constructor() {
    /**
     * SupervisorJob keeps one failed child from cancelling the others; work runs on the IO
     * dispatcher.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val messaging = Messaging()
    var user: ZendeskUser? = null

    class Messaging {
        val conversationFields = mutableMapOf<String, Any>()

        fun setConversationFields(fields: Map<String, Any>) {
            // Merges into the stored fields; a key already present takes the new value.
            conversationFields.putAll(fields)
        }
    }

    companion object {
        private val instance = ZendeskSession()

        @JvmStatic
        fun getInstance(): ZendeskSession = instance
    }
}

/** The signed-in messaging user (stand-in, see ZendeskSession). */
class ZendeskUser(val jwt: String)
