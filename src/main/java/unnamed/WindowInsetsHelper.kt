/*
 * Applies two window settings to an activity on API 33 and up.
 */
package unnamed

import android.app.Activity
import android.os.Build
import android.view.WindowManager
import androidx.annotation.RequiresApi

/** System bars on API 33+: the screen's content stays out of the recents thumbnail; screenshots work while it is in front, as below 33. */
object WindowInsetsHelper {
    /**
     * Callers must check the API level first, since setRecentsScreenshotEnabled needs API 33.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun configure(activity: Activity) {
        activity.setRecentsScreenshotEnabled(false)
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }
}
