/*
 * One listener class serves several buttons, chosen by the action code given at construction; an
 * unknown code does nothing. The submit path checks the phone number and the passwords and writes
 * any errors to the binding's input layouts. Only when all checks pass does it build a
 * PasswordUser and show an OTP dialog whose listener is the fragment. SignupFieldFocusListener
 * clears such an error when its field gains focus again.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View
import com.google.android.material.textfield.TextInputLayout
import com.quavora.veryable.R
import com.quavora.veryable.models.verify.OTPReason
import com.quavora.veryable.repositories.user.helpers.CreateUser

/**
 * The second sign-up step's buttons (by [action]): 16 shows the terms, 20 goes to log-in, 23 back to
 * the first step, 24 checks the form and asks for the code sent to the phone (the OTP dialog; the
 * account is created once the code is entered).
 */
class SignupStepClickListener(private val fragment: SignupSecondStepFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            // Opens the configured terms link in whatever app handles ACTION_VIEW.
            16 -> fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.settings.termsOfServiceLink)))
            20 -> fragment.mListener.openLogin()
            23 -> fragment.mListener.showPageZero()
            24 -> sendCode()
        }
    }

    private fun sendCode() {
        val viewModel = fragment.signupViewModel
        val binding = fragment.binding
        // Tracks the phone and password rules; the match check below stands on its own.
        var allGood: Boolean
        // Only digits count, so "(555) 123-4567" passes with 10 digits regardless of formatting.
        if (Regex("[^0-9]").replace(viewModel.phoneNumber.value.orEmpty(), "").length != 10) {
            // For example, "(555) 123-456" strips to nine digits and gets this error.
            binding.thirdInputLayout.error = fragment.getString(R.string.signup_error_phone)
            allGood = false
        } else {
            allGood = true
        }
        // Checked after trimming, so spaces at either end do not count against the rules.
        if (!PasswordValidator.isValid(viewModel.password.value.toString().trim())) {
            binding.firstInputLayout.error = fragment.getString(R.string.password_message_error_requirements)
            allGood = false
        }
        /* confirm that passwords match */
        if (!viewModel.password.value.equals(viewModel.confirmPassword.value, false)) {
            binding.secondInputLayout.error = fragment.getString(R.string.password_req_match)
        } else if (allGood) {
            // Back, submit and the view model flag are disabled together so a second tap cannot
            // start another OTP dialog.
            binding.buttonPrevious.setActionEnabled(false)
            binding.buttonCreateAccount.showLoading()
            viewModel.isSubmitEnabled.value = false
            // The names and e-mail are trimmed; the phone number keeps its typed formatting, and
            // the password is sent as entered.
            val user = CreateUser.PasswordUser(
                viewModel.firstName.value.orEmpty().trim(),
                viewModel.lastName.value.orEmpty().trim(),
                viewModel.email.value.orEmpty().trim(),
                viewModel.phoneNumber.value.orEmpty(),
                viewModel.zipCode.value.orEmpty(),
                viewModel.password.value.orEmpty(),
                viewModel.referralCode.value.orEmpty(),
                null
            )
            val otpDialogFragment = OtpDialogFragment.newInstance(OTPReason.SignUpPassword(user))
            otpDialogFragment.listener = fragment
            // Shown through the fragment's child fragment manager, so the dialog belongs to this
            // fragment.
            otpDialogFragment.show(fragment.childFragmentManager, null)
        }
    }
}

/** A sign-up field's error goes away once the field is focused again. */
class SignupFieldFocusListener(private val layout: TextInputLayout) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Losing focus leaves the error in place; only gaining focus clears it.
        if (hasFocus) layout.error = null
    }
}
