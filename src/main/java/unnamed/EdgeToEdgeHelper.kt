/*
 * Makes the same window change as EdgeToEdgeCompat, so content lays out under the status and
 * navigation bars.
 */
package unnamed

import android.app.Activity
import androidx.core.view.WindowCompat

/** Lets a screen draw behind the system bars (API 33+ screens). */
object EdgeToEdgeHelper {
    fun enableEdgeToEdge(activity: Activity) {
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
    }
}
