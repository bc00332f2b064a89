/*
 * Marker interface for activities whose preview action returns home, plus an extension that starts
 * the main screen and finishes the current activity.
 */
package unnamed

import android.app.Activity
import com.quavora.veryable.features.base.MainActivity

/**
 * A host of the tax form preview whose action takes the operator back home (used by the
 * preview's click): the W-9 wizard, whose last page it is.
 */
interface RecallToHomeActivity

/** Back to the app's home, the main screen, in place of this screen and those under it. */
fun Activity.backToSpecificHome() {
    MainActivity.start(this, routeToVault = false, isSignedUp = false)
    finish()
}
