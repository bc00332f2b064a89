/*
 * Removes the receiver a ReceiverWrapper holds from the application-wide LocalBroadcastManager, so
 * it gets no further local broadcasts.
 */
package unnamed

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.quavora.veryable.application.VryApplication

/** Registration of the messaging session's context-update receiver. */
object SyncManager {
    fun unregisterForContextUpdates(wrapper: ReceiverWrapper) {
        LocalBroadcastManager.getInstance(VryApplication.appContext).unregisterReceiver(wrapper.receiver)
    }
}
