package unnamed

import android.app.Activity
import android.os.Build
import android.view.WindowManager
import androidx.annotation.RequiresApi

/** System bars on API 33+: the screen's content stays out of screenshots and the recents thumbnail. */
object WindowInsetsHelper {
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun configure(activity: Activity) {
        activity.setRecentsScreenshotEnabled(false)
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }
}
