/*
 * Closes the bid dialog when the "ageRequest" result says the operator was not verified, since
 * getBoolean gives false for a missing "verified" key as well.
 */
package unnamed

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener

/** The age sheet's answer ("ageRequest"): an operator who did not verify can't bid on the op, so the bid dialog closes. */
class AgeVerificationCallback(
    private val sheet: AgeVerificationSheet,
    private val dialog: SubmitBidDialogFragment
) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        if (!result.getBoolean("verified")) dialog.dismiss()
    }
}
