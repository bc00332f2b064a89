/*
 * Wraps LocalBroadcastManager so that every broadcast is an Intent named after its enum constant
 * and stays inside this app's process.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/** Sends the app's local broadcasts; the action string is the action's name, the extras go along. */
object VaultBroadcaster {
    fun sendBroadcast(context: Context, action: VaultBroadcastAction, extras: Bundle? = null) {
        val intent = Intent(action.name)
        // Null extras send an intent without extras.
        extras?.let { intent.putExtras(it) }
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }
}
