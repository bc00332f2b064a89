/*
 * Process-wide slots for an open messaging session and its receiver; both stay null until they are
 * assigned.
 */
package unnamed

import android.content.BroadcastReceiver

/** The in-app messaging session and its context-update receiver, while one is open (none in these runs). */
object SessionHolder {
    class Session {
        val entries: MutableMap<String, Any?> = mutableMapOf()
    }

    var session: Session? = null
    var receiver: BroadcastReceiver? = null
}
