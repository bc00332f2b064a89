/*
 * Opens a new code-entry dialog for the phone-verification reason on each tap, with the phone
 * dialog set as its listener and no tag.
 */
package unnamed

import android.view.View
import com.quavora.veryable.models.verify.OTPReason

/**
 * The phone dialog's "Send code": the code dialog for the operator's own number (VerifyPhone); the
 * phone dialog hears the result (its onOtpReason).
 */
class PhoneVerificationClickListener(private val dialog: PhoneVerificationDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        val otpDialog = OtpDialogFragment.newInstance(OTPReason.VerifyPhone)
        otpDialog.listener = dialog
        // The child fragment manager ties the code dialog to this dialog's lifecycle.
        otpDialog.show(dialog.childFragmentManager, null)
    }
}
