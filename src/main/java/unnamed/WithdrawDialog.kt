/*
 * Dialog whose back press asks the owning fragment first.
 */
package unnamed

import android.app.Dialog
import android.content.Context

/** The withdraw screen's window: back closes it unless a withdrawal is under way. */
class WithdrawDialog(private val fragment: BidWithdrawDialog, context: Context, theme: Int) : Dialog(context, theme) {
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // While withdrawPending is true the press is swallowed and the dialog stays open.
        if (!fragment.withdrawPending) super.onBackPressed()
    }
}
