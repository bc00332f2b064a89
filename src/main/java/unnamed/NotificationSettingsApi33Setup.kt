/*
 * Wraps WindowInsetsHelper.configure for the settings activity.
 */
package unnamed

import android.app.Activity
import android.os.Build
import androidx.annotation.RequiresApi

/** The settings screen on API 33+: kept out of screenshots and the recents thumbnail, as the log-in screen is. */
object NotificationSettingsApi33Setup {
    /**
     * Callers must check that the device runs API 33 or later before calling this.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun apply(activity: Activity) = WindowInsetsHelper.configure(activity)
}
