/*
 * Logs at debug level when allowed, calls c(), then cancels the children of jobOf(m.a).
 */
package unnamed

import android.util.Log

internal suspend fun SyncManager.handleDisconnectedEvent() {
    val log = f()
    if (log.logConfig.isLoggable(Log.DEBUG, log.tag)) {
        log.sink.log(Log.DEBUG, log.tag, "[onEvent] DisconnectedEvent received", null)
    }
    c()
    cancelChildren(jobOf(m.a))
}
