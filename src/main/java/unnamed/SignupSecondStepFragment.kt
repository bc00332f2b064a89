/*
 * Runs the second signup step: inflates the layout, binds it to the signup view model and wires
 * the inputs, option dropdown, terms text and buttons. Every field change rechecks whether the
 * send-code button may be enabled. When an OTP reason carrying a user arrives, it creates the
 * account. On success it asks the host activity to connect its socket; on failure it sets the view
 * model's error flag, which resets the buttons, and shows a message. The binding is assigned in
 * onViewCreated, so every other callback here needs the view to exist first.
 */
package unnamed

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.liveData
import com.google.android.material.snackbar.Snackbar
import com.quavora.veryable.network.errorhandling.ms.VErrorCode
import com.quavora.veryable.R
import com.quavora.veryable.models.verify.OTPReason

class SignupSecondStepFragment : BaseFragment(), OtpListener {

    /**
     * Scoped to the host activity through activityViewModels, so other fragments of the same
     * activity share this instance and its values.
     */
    val signupViewModel: SignupViewModel by activityViewModels()
    /**
     * Assigned in onViewCreated. setResendEnabled, onOtpReason and onResume all read it, so
     * calling them before the view exists throws UninitializedPropertyAccessException.
     */
    lateinit var binding: SignupSecondStepBinding

    /**
     * Set only when the host activity implements ListenerCallback. Otherwise the failed cast is
     * reported and this stays uninitialized, and the connectSocket call after a successful signup
     * would throw.
     */
    lateinit var mListener: ListenerCallback

    /**
     * Only inflates the view; the binding is built from it in onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_signup_second_step, container, false)

    /**
     * Re-enables the previous button and ends the create-account loading state so the user can act
     * again.
     */
    override fun setResendEnabled(enabled: Boolean) {
        binding.buttonPrevious.setActionEnabled(true)
        binding.buttonCreateAccount.hideLoading()
    }


    override fun onOtpReason(reason: OTPReason) {
        // The code was taken: the account is created with it, then the start goes on.
        val user = (reason as? OTPReason.SignUpPassword)?.createUser ?: return
        // The liveData builder runs createOperatorAccount in a coroutine once it is observed under
        // the view lifecycle. Its result is destructured into the created operator and an error
        // code.
        liveData { createOperatorAccount(user) }.observe(viewLifecycleOwner) { (operator, error) ->
            if (operator != null) {
                mListener.connectSocket()
                return@observe
            }
            // Setting the flag fires the error observer from onViewCreated, which stops the
            // loading spinner and re-enables the previous button.
            signupViewModel.error.value = true
            // Only an invalid verification code gets its own message; any other error, including a
            // null one, shows the generic text.
            val message = if (error == VErrorCode.VERIFICATION_CODE_INVALID) R.string.auth_message_error_code else R.string.error_message_generic
            Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()
        }
    }

    override fun onResume() {
        super.onResume()
        binding.root.requestLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding has to exist before any of the listeners and observers below are attached to
        // its views.
        binding = SignupSecondStepBinding.bind(view)
        binding.setViewModel(signupViewModel)
        // Gives the data-binding expressions a lifecycle, so LiveData used in the layout updates
        // the views.
        binding.lifecycleOwner = this
        try {
            mListener = activity as ListenerCallback
        } catch (exception: Exception) {
            CrashReportingConfig.addNewRelicHandledException(exception)
        }
        binding.thirdInputLayout.editText?.addTextChangedListener(signupViewModel.textWatcher)
        binding.optionDropdown.setDropDownHint(getString(R.string.select_option))
        // The picked item goes into selectedOption, and the button state is rechecked directly
        // because selectedOption has no observer in this fragment.
        binding.optionDropdown.setItemsAndListener(signupViewModel.options.toTypedArray(), object : OnItemPickedListener {
            override fun onItemPicked(item: String) {
                signupViewModel.selectedOption.value = item
                refreshButtonEnabled()
            }
        })
        binding.termsMessage.text = getString(R.string.signup_message_terms_warning)
        binding.viewTermsButton.configure(
            text = getString(R.string.button_view_terms),
            isEnabled = true,
            variant = ButtonVariant.PRIMARY,
            buttonStyle = ButtonStyle.TEXT
        )
        binding.viewTermsButton.actionButton.setOnClickListener(SignupStepClickListener(this, 16))
        binding.termsMessage.movementMethod = LinkMovementMethod.getInstance()
        signupViewModel.firstValue.observe(viewLifecycleOwner) {
            // Each change to the first field recolors it through PasswordStrengthColorizer before
            // the button check.
            runWithContext(PasswordStrengthColorizer(this, it))
            refreshButtonEnabled()
        }
        signupViewModel.secondValue.observe(viewLifecycleOwner) { refreshButtonEnabled() }
        signupViewModel.thirdValue.observe(viewLifecycleOwner) { refreshButtonEnabled() }
        signupViewModel.termsAccepted.observe(viewLifecycleOwner) { refreshButtonEnabled() }
        // Only a true value resets the buttons; false leaves them unchanged.
        signupViewModel.error.observe(viewLifecycleOwner) { error ->
            if (error) {
                binding.buttonCreateAccount.hideLoading()
                binding.buttonPrevious.setActionEnabled(true)
            }
        }
        binding.loginButton.configure(
            text = getString(R.string.login),
            isEnabled = true,
            variant = ButtonVariant.WHITE,
            buttonStyle = ButtonStyle.TEXT
        )
        binding.loginButton.actionButton.setOnClickListener(SignupStepClickListener(this, 20))
        binding.buttonPrevious.configure(
            text = getString(R.string.button_previous),
            isEnabled = true,
            variant = ButtonVariant.CANCEL
        )
        binding.buttonPrevious.actionButton.setOnClickListener(SignupStepClickListener(this, 23))
        binding.buttonCreateAccount.configure(
            text = getString(R.string.signup_button_send_code)
        )
        binding.buttonCreateAccount.actionButton.setOnClickListener(SignupStepClickListener(this, 24))
        binding.firstInputLayout.editText?.setOnFocusChangeListener(SignupFieldFocusListener(binding.firstInputLayout))
        binding.secondInputLayout.editText?.setOnFocusChangeListener(SignupFieldFocusListener(binding.secondInputLayout))
        binding.thirdInputLayout.editText?.setOnFocusChangeListener(SignupFieldFocusListener(binding.thirdInputLayout))
    }

    // The send-code button is enabled once every field is non-blank and the terms flag is true.
    private fun refreshButtonEnabled() {
        // Each of the four values is turned into a string and trimmed. For example, first "abc",
        // second "x", option "A" and third "  " gives a blank third value, so the button stays
        // disabled even when the terms are accepted.
        binding.buttonCreateAccount.setActionEnabled(
            listOf(
                signupViewModel.firstValue.value,
                signupViewModel.secondValue.value,
                signupViewModel.selectedOption.value,
                signupViewModel.thirdValue.value
            ).all {
                it.toString().trim() != ""
            } && signupViewModel.termsAccepted.value == true
        )
    }
}
