/*
 * Callers must check SDK_INT before calling, since RequiresApi limits setRecentsScreenshotEnabled
 * to TIRAMISU and later.
 */
package unnamed

import android.app.Activity
import android.os.Build
import androidx.annotation.RequiresApi

/** Android 13 and later: the screen is left out of the recent-apps thumbnail (it shows passwords). */
object Api33Helper {
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    @JvmStatic
    fun configure(activity: Activity) = activity.setRecentsScreenshotEnabled(false)
}
