/*
 * Sets FLAG_SECURE on the activity's window, passing it as both value and mask so that no other
 * window flag changes.
 */
package unnamed

import android.app.Activity
import android.view.WindowManager

/** From Android 13 the Vault's screens are kept out of screenshots and the recent apps' previews. */
object Api33Support {
    fun setup(activity: Activity) {
        activity.window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
    }
}
