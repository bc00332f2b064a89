/*
 * Wraps Branch's session builder: set listener, uri and forceNewSession, then call start.
 */
package unnamed

import android.app.Activity
import android.net.Uri
import io.branch.referral.Branch

/** Starts (or restarts) the deep-link session of a start; the link data goes to [listener]. */
class DeepLinkBuilder private constructor(private val activity: Activity) {
    var listener: Branch.BranchReferralInitListener? = null
    var uri: Uri? = null
    var forceNewSession = false

    fun start() {
        val builder = Branch.sessionBuilder(activity).withCallback(listener).withData(uri)
        // reInit restarts the session rather than opening the first one.
        if (forceNewSession) builder.reInit() else builder.init()
    }

    companion object {
        fun with(activity: Activity) = DeepLinkBuilder(activity)
    }
}
