/*
 * Routes the platform's back-gesture callback, registered at default priority, to the activity's
 * deprecated onBackPressed, so existing back handling keeps working on API 33 and later.
 */
package unnamed

import android.app.Activity
import android.os.Build
import android.window.OnBackInvokedDispatcher
import androidx.annotation.RequiresApi

/** On API 33+, hands the system back gesture to the activity's onBackPressed. */
object PredictiveBackCompat {
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    @Suppress("DEPRECATION")
    fun enable(activity: Activity) {
        activity.onBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT) {
            activity.onBackPressed()
        }
    }
}
