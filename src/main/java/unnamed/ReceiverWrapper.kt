package unnamed

import android.content.BroadcastReceiver

/** Wraps the receiver handed to [SyncManager]. */
class ReceiverWrapper(val receiver: BroadcastReceiver)
