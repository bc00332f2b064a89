/*
 * A closed set of background-check outcomes, each supplying a title and a message for a given
 * context. The pending case reads both from string resources. The duplicate case takes its title
 * from resources and its message from the server error's client text.
 */
package unnamed

import android.content.Context
import com.quavora.veryable.R
import com.quavora.veryable.network.errorhandling.ms.MSErrorResponse

/**
 * What the background check acknowledgement shows after the start (used by
 * BackgroundCheckHandler): the check is pending, or one was started already.
 */
sealed class BgCheckStatusMessage {
    abstract fun title(context: Context): String
    abstract fun message(context: Context): String
}

object PendingStatus : BgCheckStatusMessage() {
    override fun title(context: Context) = context.getString(R.string.status_pending)
    override fun message(context: Context) = context.getString(R.string.profile_background_check_message_pending)
}

class DuplicateStatus(private val fragment: BgCheckAcknowledgeFragment, private val error: MSErrorResponse) : BgCheckStatusMessage() {
    override fun title(context: Context) = context.getString(R.string.profile_background_check_title)
    override fun message(context: Context) = error.clientMessage
}
