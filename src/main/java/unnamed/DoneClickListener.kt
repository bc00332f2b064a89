/*
 * Closes the card order status screen on Done, calling finishWithResult before finish so that
 * whatever it sets is in place when the activity ends.
 */
package unnamed

import android.view.View
import com.quavora.veryable.features.prereqs.payment.netspend.status.NetspendOrderStatusActivity

/** The card order status' Done: the result from the status, then the screen closes. */
class DoneClickListener(private val activity: NetspendOrderStatusActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        NetspendOrderStatusActivity.finishWithResult(activity)
        activity.finish()
    }
}
