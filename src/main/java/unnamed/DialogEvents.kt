/*
 * Turns a dialog screen's events into host actions: only DISMISS acts, telling the host activity
 * through DismissCallback before it closes the dialog, even after the dialog's state was saved.
 */
package unnamed

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/** What a dialog screen asks of its host. */
enum class DialogAction { DISMISS }

/** A screen's view was created. */
class ViewCreatedEvent(val fragment: Fragment)

/**
 * Hands a screen's event on: DISMISS tells a host activity that listens
 * (BoardingPassFragment.DismissListener) and closes the dialog; other events ask nothing of the host.
 */
fun DialogFragment.postEvent(event: Any) {
    if (event == DialogAction.DISMISS) {
        runWithActivity(DismissCallback.INSTANCE)
        dismissAllowingStateLoss()
    }
}
