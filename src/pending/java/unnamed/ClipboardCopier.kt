/*
 * Acts as a callable that copies the view model's referral URL from the given ReferralState to the
 * system clipboard as plain text labelled "Referral".
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import androidx.fragment.app.FragmentActivity

class ClipboardCopier(
    val referralState: ReferralState
) : (FragmentActivity) -> Unit {
    override fun invoke(atv: FragmentActivity) {
        val en = atv.getSystemService("clipboard") as ClipboardManager
        en.setPrimaryClip(ClipData.newPlainText("Referral", referralState.viewModel.referralUrl))
    }
}
