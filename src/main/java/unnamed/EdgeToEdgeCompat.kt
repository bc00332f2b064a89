/*
 * Turns off the window's fitting to system windows, as a static call for Java callers.
 */
package unnamed

import android.app.Activity
import androidx.core.view.WindowCompat

/** Lets the screen draw behind the system bars (the layout handles the insets). */
object EdgeToEdgeCompat {
    @JvmStatic
    fun enable(activity: Activity) = WindowCompat.setDecorFitsSystemWindows(activity.window, false)
}
