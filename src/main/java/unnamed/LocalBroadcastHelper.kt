package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/** Sends and receives the app's [VaultBroadcastAction]s inside the process. */
object LocalBroadcastHelper {
    @JvmStatic
    fun register(context: Context, action: VaultBroadcastAction, receiver: BroadcastReceiver) {
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, IntentFilter(action.name))
    }

    @JvmStatic
    fun unregister(context: Context, receiver: BroadcastReceiver) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver)
    }

    @JvmStatic
    @JvmOverloads
    fun sendBroadcast(context: Context, action: VaultBroadcastAction, extras: Bundle? = null) {
        val intent = Intent(action.name)
        if (extras != null) intent.putExtras(extras)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }
}
