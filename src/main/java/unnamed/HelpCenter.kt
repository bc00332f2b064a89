/*
 * Launches the support help center activity by class name and gives that same activity a shorter
 * alias for other screens.
 */
package unnamed

import android.app.Activity
import android.content.Intent

/** Opens the support help center (the support SDK's screen, by name) under [toolbarTitle]. */
fun Activity.openHelpCenterWithToolbar(toolbarTitle: String) {
    // The activity is resolved by its class name, and the title travels as the toolbarTitle string
    // extra.
    startActivity(Intent().setClassName(this, "zendesk.support.guide.HelpCenterActivity").putExtra("toolbarTitle", toolbarTitle))
}

/** The help center screen, as the card order's support buttons name it. */
typealias HelpActivity = zendesk.support.guide.HelpCenterActivity
