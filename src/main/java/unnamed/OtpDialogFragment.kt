/*
 * Shows a one-time-code dialog whose behaviour is chosen by the OTPReason passed through
 * newInstance and read back in onCreate. onViewCreated asks for a code through requestOtp, builds
 * the views in configureReasonView and starts a 30-second resend countdown. Server replies arrive
 * as LiveData observed on viewLifecycleOwner and go to authHandler, handleVerifyResult or the
 * observer in verifyTwoFactor. These switch between the loading, code-entry and error groups or
 * show an inline error. A success in handleVerifyResult hands the reason to listener and
 * dismisses. reason and binding are lateinit, so onCreate must run before any method and
 * onViewCreated before any view work.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.quavora.veryable.R
import com.quavora.veryable.models.verify.OTPReason
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.network.errorhandling.ms.VErrorCode
import com.quavora.veryable.repositories.user.UserRepo
import java.util.concurrent.atomic.AtomicReference

/**
 * A dialog fragment that drives the whole code flow for every OTPReason kind from one class; most
 * methods branch on reason with when.
 */
class OtpDialogFragment : BaseDialogFragment() {
    /**
     * Scoped to this fragment through viewModels, so the model and its LiveData last as long as
     * the fragment, not just its view.
     */
    val viewModel by viewModels<AuthViewModel>()

    /** The reason for this fragment being displayed. */
    lateinit var reason: OTPReason

    /**
     * Assigned in onViewCreated; every view helper, including the timer callbacks, reads it, so
     * none of them may run before the view exists.
     */
    lateinit var binding: FragmentOtpBinding
    /**
     * Created once by startResendCountdown and reused by later restarts; onDestroyView cancels it
     * but leaves the field set.
     */
    var retryTimer: CountDownTimer? = null
    /**
     * Optional callback set by the host; each call goes through ?., so with no listener set,
     * success and sign-up refusals only dismiss.
     */
    var listener: OtpListener? = null

    companion object {
        private const val NO_VALUE = 0

        fun newInstance(
            reason: OTPReason
        ): OtpDialogFragment = OtpDialogFragment().apply {
            // The key must match the one onCreate reads, or onCreate throws for want of a reason.
            arguments = Bundle().apply {
                putParcelable("OTP_REASON", reason)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set up the look and feel of the dialog
        setStyle(STYLE_NO_FRAME, R.style.AnimatedDialogTheme)
        // A missing argument bundle or reason throws at once, so every later use of the lateinit
        // reason can count on it being set.
        reason = arguments?.getParcelable<OTPReason>("OTP_REASON")
            ?: throw UnsupportedOperationException("Cannot start OTP Fragment without reason")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only inflates; the binding is made from this view in onViewCreated.
        return inflater.inflate(R.layout.fragment_otp, container, false)
    }

    override fun onDestroyView() {
        // Stops pending ticks so the timer does not write to views of a destroyed layout.
        retryTimer
            ?.cancel()

        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )

        // Must come first, since requestOtp observers, configureReasonView and the countdown all
        // go through binding.
        binding = FragmentOtpBinding.bind(view)

        // Attempt to request the OTP from the server
        when(reason) {
            is OTPReason.Cards -> viewModel
                .cardsStatus
                .observe(
                    viewLifecycleOwner,
                    FunctionDelegateObserver(CardsHandler(this))
                )
                .also {
                // The observe calls return Unit, so the also chain only runs these registrations
                // one after another and then requests the code; the three observers are tied to
                // the view lifecycle and stop with it.
                viewModel
                    .cardsCount
                    .observe(
                        viewLifecycleOwner,
                        FunctionDelegateObserver(
                            CardsCountHandler(
                                this
                            )
                        )
                    )
            }
            .also {
                viewModel
                    .verifyMethod
                    .observe(
                        viewLifecycleOwner,
                        FunctionDelegateObserver(
                            CardsStatusHandler(
                                this
                            )
                        )
                    )
            }
            .also {
                // The first request passes false, which for Cards becomes sendAsSms = false in
                // requestOtp.
                requestOtp(false)
            }

            else -> requestOtp(false)
        }

        // Runs after requestOtp, yet LiveData only delivers once the view lifecycle is started, so
        // replies reach authHandler after this call has shown the loading group and cannot be
        // hidden by it.
        configureReasonView(null)
        // Starts the 30-second wait before any resend button appears.
        startResendCountdown()

        // Handle 2FA OTP Auth
        if (reason is OTPReason.Check2FA) {
            // configureReasonView just hid the entry group; 2FA has no request to wait for, so
            // code entry is shown at once.
            binding.let {
                it.codeEntryGroup.visible()
                it.errorGroup.gone()
                it.loadingGroup.gone()
            }
        }
    }

    /**
     * Builds every listener and label for the current reason; prefillCode, when not null, is put
     * into codeInput at the end. It leaves the loading group showing unless the phone number
     * cannot be shown.
     */
    fun configureReasonView(prefillCode: String?) {
        // Hide the content of the layout until we know where to display the data
        binding.let {
            it.codeEntryGroup.gone()
            it.errorGroup.gone()
            it.loadingGroup.visible()
        }

        // Configure the Toolbar
        binding.toolbar.setNavigationOnClickListener {
            // The toolbar back action closes the dialog with no listener call.
            dismiss()
        }

        // Configure the message view and OTP Entry views
        val phoneNumber = when(reason) {
            is OTPReason.SignUpPassword -> (reason as OTPReason.SignUpPassword).createUser.phoneNumber
            is OTPReason.SignUpOther -> (reason as OTPReason.SignUpOther).createUser.phoneNumber
            is OTPReason.UpdatePhone -> (reason as OTPReason.UpdatePhone).phoneNumber
            is OTPReason.Check2FA -> (reason as OTPReason.Check2FA).phoneNumberLast4Digits
            else -> UserRepo.operator.phoneNumber
        }

        try {
            binding.let {
                // Shows the last four characters, e.g. 5551234567 gives 4567; a Check2FA value of
                // exactly four characters is shown whole. A null number uses the text without an
                // ending.
                it.messageView.text = phoneNumber?.run {
                    // A number shorter than four characters makes the start index negative,
                    // substring throws and the catch below takes over.
                    getString(
                        R.string.auth_message_otp_2,
                        this.substring(
                            length - 4,
                            length
                        )
                    )
                } ?: getString(R.string.auth_message_otp_2_without_ending)
            }
        }

        catch (e: Exception) {
            binding.let {
                it.codeEntryGroup.gone()
                it.errorGroup.visible()
                it.loadingGroup.gone()

                // Replaces the generic error content with the no-phone message; the rest of the
                // method is skipped, so it is not overwritten.
                it.errorView.setData(
                    EmptyStateConfig(
                        iconId = R.drawable.ic_error_outline,
                        titleId = R.string.phone_v_error_no_phone_title,
                        descriptionId = R.string.phone_v_error_no_phone_message,
                        iconColor = R.attr.colorRedFill
                    ),
                    false
                )

                it.submitButton.gone()
                it.infoView.gone()
                it.retryButton.gone()

                // The error button is turned into a support link here instead of the resend action
                // set further down.
                it.errorRetryButton.let { button ->
                    button.configure(
                        text = getString(R.string.button_support),
                        enabled = true
                    )
                }

                it.errorRetryButton.actionButton.setOnClickListener {
                    requireActivity().openHelpCenterWithToolbar(
                        toolbarTitle = getString(R.string.recovery_code_title)
                    )
                }

                // let is inline, so this label returns from configureReasonView itself, not just
                // from the lambda.
                return@configureReasonView
            }
        }

        // Clears any spinner left on submit from an earlier attempt.
        binding.submitButton.hideLoading()

        val confirmText = when(reason) {
            is OTPReason.SignUpOther,
            is OTPReason.SignUpPassword -> R.string.signup_button_verify_signup
            is OTPReason.UpdatePhone -> R.string.update_phone_verify_button
            else -> R.string.auth_button_submit
        }

        // Starts disabled; only the OTP entry listener below enables it once six characters are
        // typed.
        binding.submitButton.let { button ->
            button.configure(
                text = getString(confirmText),
                enabled = false
            )
        }

        // A null text is read as an empty code, and the code is dispatched by reason; the reply
        // handling differs per reason.
        binding.submitButton.actionButton.setOnClickListener {
            (binding.codeInput.text ?: "")
                .toString()
                .run {
                    // Cards sends the code without observing here; ReAuth and the sign-up kinds
                    // route their result through handleVerifyResult; Check2FA goes through
                    // verifyTwoFactor; any other reason does nothing.
                    when(reason) {
                        is OTPReason.Cards -> viewModel.cardsVerificationVerify(
                            this
                        )

                        is OTPReason.Check2FA -> verifyTwoFactor(
                            this
                        )

                        is OTPReason.ReAuth -> viewModel
                            .reAuth(
                                this
                            )
                            .observe(
                                viewLifecycleOwner,
                                FunctionDelegateObserver {
                                    handleVerifyResult(it)
                                }
                            )

                        is OTPReason.UpdatePhone,
                        is OTPReason.SignUpOther,
                        is OTPReason.SignUpPassword,
                        is OTPReason.VerifyPhone -> {
                            // The code goes with the sign-up's account, which the listener creates.
                            (reason as? OTPReason.SignUpPassword)?.createUser?.verificationCode = this
                            (reason as? OTPReason.SignUpOther)?.createUser?.verificationCode = this
                            // Get the first and last name for create account step
                            val phoneNumber = when(reason) {
                                is OTPReason.SignUpPassword -> (reason as OTPReason.SignUpPassword).createUser.phoneNumber
                                is OTPReason.SignUpOther -> (reason as OTPReason.SignUpOther).createUser.phoneNumber
                                is OTPReason.VerifyPhone -> UserRepo.operator.phoneNumber
                                else -> (reason as OTPReason.UpdatePhone).phoneNumber
                            }

                            // Within this branch the else of the phone number can only be
                            // UpdatePhone, so that cast holds; names, email and zip are only sent
                            // for SignUpOther.
                            val firstName = when(reason) {
                                is OTPReason.SignUpOther -> (reason as OTPReason.SignUpOther).createUser.firstName
                                else -> null
                            }

                            val lastName = when(reason) {
                                is OTPReason.SignUpOther -> (reason as OTPReason.SignUpOther).createUser.lastName
                                else -> null
                            }

                            val email = when(reason) {
                                is OTPReason.SignUpOther -> (reason as OTPReason.SignUpOther).createUser.email
                                else -> null
                            }

                            val zip = when(reason) {
                                is OTPReason.SignUpOther -> (reason as OTPReason.SignUpOther).createUser.zip
                                else -> null
                            }

                            // The same signUp call as in requestOtp, but with the typed code as
                            // the last argument; each tap registers a new observer on the returned
                            // LiveData.
                            viewModel
                                .signUp(
                                    phoneNumber,
                                    firstName,
                                    lastName,
                                    email,
                                    zip,
                                    this
                                )
                                .observe(
                                    viewLifecycleOwner,
                                    FunctionDelegateObserver {
                                        handleVerifyResult(
                                            it
                                        )
                                    }
                                )
                        }

                        else -> null
                    }
                }
        }

        // Text-style resend button for non-2FA reasons; it stays hidden until the countdown ends.
        binding.retryButton.let { button ->
            button.configure(
                text = getString(R.string.auth_button_resend_code),
                enabled = true,
                buttonStyle = ButtonStyle.TEXT
            )
        }

        binding.retryButton.actionButton.setOnClickListener {
            // Passing true means Cards asks for an SMS this time.
            requestOtp(true)
        }

        binding.retryButton.hideLoading()

        // The SMS and email resend buttons are only made visible by the countdown's onFinish for
        // Check2FA.
        binding.retryButtonSms.let { button ->
            button.configure(
                text = getString(R.string.auth_button_resend_code_sms),
                enabled = true,
                buttonStyle = ButtonStyle.TEXT
            )
        }

        binding.retryButtonSms.actionButton.setOnClickListener {
            // requestOtp has no request for 2FA: a log-in without a code has the server text a new
            // one, and verifyTwoFactor restarts the countdown on its "code required" reply.
            verifyTwoFactor("")
        }

        binding.retryButtonSms.hideLoading()

        binding.retryButtonEmail.let { button ->
            button.configure(
                text = getString(R.string.auth_button_resend_code_email),
                enabled = true,
                buttonStyle = ButtonStyle.TEXT
            )
        }

        // Only the countdown's onFinish for Check2FA shows this button in this class, which is why
        // the cast to Check2FA holds when it is tapped.
        binding.retryButtonEmail.actionButton.setOnClickListener {
            viewModel.twoFactorEmailResend(
                (reason as OTPReason.Check2FA).email
            )
        }

        binding.retryButtonEmail.hideLoading()

        // codeLength 6 is the same length the listener below checks before enabling submit.
        binding.otpEntryView.styleBoxes(
            activeBorderColor = R.attr.colorGreyV1,
            textColor = R.attr.colorOnSurfaces,
            errorBorderColor = null,
            cornerRadius = 50,
            requestInitialFocus = true,
            codeLength = 6
        )

        // Fires with the current entry; any length other than six, shorter or longer, keeps submit
        // disabled.
        binding.otpEntryView.setOTPEntryListener { text: String ->
            binding.submitButton.setActionEnabled(
                enabled = text.length == 6
            )
        }

        prefillCode?.let {
            // Set after the entry view is configured, so the styling above applies to the filled
            // code.
            binding.codeInput
                .setText(prefillCode)
        }

        // Configure the error view
        binding.errorView.setData(
            EmptyStateConfig(
                iconId = R.drawable.ic_error_outline,
                titleId = R.string.auth_title_text_error,
                descriptionId = R.string.auth_message_text_error,
                iconColor = R.attr.colorRedFill
            ),
            false
        )

        // Default error content for failed requests; authHandler shows this group, and this button
        // re-requests with showLoading true.
        binding.errorRetryButton.let { button ->
            button.configure(
                text = getString(R.string.auth_button_resend_text),
                enabled = true
            )
        }

        binding.errorRetryButton.actionButton.setOnClickListener {
            requestOtp(
                showLoading = true
            )
        }
    }

    /**
     * Shows the message inline under the entry and stops the submit spinner, leaving the
     * code-entry group visible so the user can retry.
     */
    fun showError(message: String) {
        binding.errorText.visible()
        binding.errorText.text = message
        binding.submitButton.hideLoading()
    }

    fun showGenericError() {
        showError(getString(R.string.error_message_generic))
    }

    fun showInvalidCodeError() {
        showError(getString(R.string.auth_message_error_code))
    }

    /**
     * Hides the resend buttons, shows the countdown text and (re)starts the shared timer; calling
     * it while running restarts the full 30 seconds.
     */
    fun startResendCountdown() {
        binding.retryErrorText.gone()
        binding.retryCountDown.visible()
        binding.retryButton.gone()

        // Set up the countdown if it has not been created yet
        if (retryTimer == null) {

            // 30000 ms total with a tick every 1000 ms.
            retryTimer = object: CountDownTimer(
                30000L,
                1000
            ) {
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division rounds down, e.g. 29,500 ms remaining shows 29.
                    val seconds = millisUntilFinished / 1000

                    binding.retryCountDown.text =
                        getString(R.string.auth_info_resend_code, seconds)
                }

                override fun onFinish() {
                    // When the wait ends the countdown text is hidden and the resend choice for
                    // the reason is shown: SMS and email for 2FA, the single resend button
                    // otherwise.
                    binding.retryCountDown.gone()

                    if (reason is OTPReason.Check2FA) {
                        binding.let {
                            it.retryButtonSms.visible()
                            it.retryButtonEmail.visible()
                        }
                    }

                    else {
                        binding.retryButton.visible()
                    }
                }
            }
        }

        // Start or reset the countdown
        retryTimer
            ?.start()
    }

    /**
     * Logs in again with the stored email and password plus the given code; an empty code is how
     * the SMS resend asks for a new text. reason must be Check2FA or the cast throws.
     */
    fun verifyTwoFactor(code: String) {
        val data = (reason as OTPReason.Check2FA).run {
            viewModel.twoFactorLogin(
                email = this.email,
                password = this.password,
                code = code,
                type = ""
            )
        }

        data.observe(
            viewLifecycleOwner,
            FunctionDelegateObserver {
                // Both resend spinners are stopped on any reply, before the reply is inspected.
                binding.retryButtonSms
                    .hideLoading()

                binding.retryButtonEmail
                    .hideLoading()

                when(it) {
                    is MSResponse.VError -> {
                        it.error?.let { error ->
                            when (error.code) {
                                // A code-required reply means a new code was sent, so the resend
                                // buttons are hidden and the 30-second wait starts again.
                                VErrorCode.VERIFICATION_CODE_REQUIRED -> {
                                    binding.retryButtonSms
                                        .gone()

                                    binding.retryButtonEmail
                                        .gone()

                                    startResendCountdown()
                                }

                                else -> showGenericError()
                            }
                        } ?: run {
                            // A VError without an error body gets the same generic message as an
                            // unknown code.
                            showGenericError()
                        }
                    }

                    is MSResponse.VSuccess -> {
                        // A success reply is handled like a resend: buttons hidden and the
                        // countdown restarted, with no listener call or dismiss here.
                        binding.retryButtonSms
                            .gone()

                        binding.retryButtonEmail
                            .gone()

                        startResendCountdown()
                    }
                }
            }
        )
    }

    /**
     * Asks the server to send a code for the current reason. showLoading is passed on only for
     * Cards, as sendAsSms; other reasons ignore it.
     */
    fun requestOtp(
        showLoading: Boolean
    ) {
        when(reason) {
            is OTPReason.Cards -> viewModel.cardsVerificationRequest(
                sendAsSms = showLoading
            )

            is OTPReason.ReAuth -> viewModel
                .reAuth()
                .observe(
                    viewLifecycleOwner,
                    FunctionDelegateObserver {
                        // ReAuth without a code only triggers sending one, so the reply goes to
                        // authHandler, not handleVerifyResult.
                        authHandler(it)
                    }
                )

            is OTPReason.UpdatePhone,
            is OTPReason.SignUpOther,
            is OTPReason.SignUpPassword,
            is OTPReason.VerifyPhone -> {
                // Get the first and last name for create account step
                val phoneNumber = when(reason) {
                    is OTPReason.SignUpPassword -> (reason as OTPReason.SignUpPassword).createUser.phoneNumber
                    is OTPReason.SignUpOther -> (reason as OTPReason.SignUpOther).createUser.phoneNumber
                    is OTPReason.VerifyPhone -> UserRepo.operator.phoneNumber
                    else -> (reason as OTPReason.UpdatePhone).phoneNumber
                }

                val firstName = when(reason) {
                    is OTPReason.SignUpOther -> (reason as OTPReason.SignUpOther).createUser.firstName
                    else -> null
                }

                val lastName = when(reason) {
                    is OTPReason.SignUpOther -> (reason as OTPReason.SignUpOther).createUser.lastName
                    else -> null
                }

                val email = when(reason) {
                    is OTPReason.SignUpOther -> (reason as OTPReason.SignUpOther).createUser.email
                    else -> null
                }

                val zip = when(reason) {
                    is OTPReason.SignUpOther -> (reason as OTPReason.SignUpOther).createUser.zip
                    else -> null
                }

                // Called without a code, so this signUp only starts the flow and sends the code;
                // the reply is a pair of success flag and error code.
                viewModel
                    .signUp(
                        phoneNumber,
                        firstName,
                        lastName,
                        email,
                        zip
                    )
                    .observe(
                        viewLifecycleOwner,
                        FunctionDelegateObserver {
                            val success = it.first

                            if (!success) {
                                when(it.second) {
                                    // Sign up not allowed or already on the waitlist: close and notify the listener
                                    VErrorCode.OPERATOR_SIGN_UP_NOT_ALLOWED,
                                    VErrorCode.OPERATOR_SIGN_UP_WAITLIST_ALREADY_EXISTS -> {
                                        // Clears focus on the entry before dismissing; the
                                        // listener is told resend can be enabled again.
                                        binding.otpEntryView.clearFocus()
                                        dismiss()
                                        listener?.setResendEnabled(
                                            true
                                        )
                                    }

                                    else -> authHandler(
                                        it
                                    )
                                }
                            }

                            else {
                                // Successes and any other failure go to authHandler, which shows
                                // code entry or the error view.
                                authHandler(
                                    it
                                )
                            }
                        }
                    )
            }

            is OTPReason.Check2FA -> null /* Do nothing */

            else -> null
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog is kept in a reference holder that configureDialog receives through
        // ThemedDialogCreator; the dialog returned is read back from it afterwards, not the local
        // one built here.
        val dialog = AtomicReference<Dialog?>(
            Dialog(
                requireContext(),
                theme
            )
        )
        configureDialog(ThemedDialogCreator(dialog, this))
        return dialog.get() as Dialog
    }

    /**
     * Handles the reply to a code request. Each call, success or failure, restarts the resend
     * countdown and stops the retry spinner.
     */
    fun authHandler(it: Pair<Boolean, VErrorCode?>) {
        binding.retryButton.hideLoading()
        startResendCountdown()

        if (it.first) {
            binding.let {
                // Success swaps the loading view for code entry.
                it.codeEntryGroup.visible()
                it.errorGroup.gone()
                it.loadingGroup.gone()
            }
        }

        else {
            when(it.second) {
                // An invalid phone number shows its own message and hides the error retry button,
                // since resending to that number would fail again.
                VErrorCode.INVALID_PHONE_NUMBER ->
                    binding.let {
                        it.codeEntryGroup.gone()
                        it.loadingGroup.gone()
                        it.errorGroup.visible()
                        it.errorRetryButton.gone()

                        it.errorView.setData(
                            EmptyStateConfig(
                                iconId = R.drawable.ic_error_outline,
                                titleId = R.string.update_phone_error_invalid_phone_title,
                                descriptionId = R.string.update_phone_error_invalid_phone_body,
                                iconColor = R.attr.colorRedFill
                            ),
                            false
                        )
                    }

                else -> {
                    // Other failures show the error view as set up in configureReasonView, whose
                    // button requests the code again.
                    binding.let {
                        it.codeEntryGroup.gone()
                        it.loadingGroup.gone()
                        it.errorGroup.visible()
                    }
                }
            }
        }
    }

    /**
     * Handles the reply to a submitted code. The listener is called with reason before dismiss, so
     * it runs while the fragment is still attached.
     */
    fun handleVerifyResult(
        it: Pair<Boolean, VErrorCode?>
    ) {
        binding.submitButton
            .hideLoading()

        if (it.first) {
            listener
                ?.onOtpReason(
                    reason
                )

            dismiss()
        } else {
            // Only VERIFICATION_CODE_INVALID gets the wrong-code text; any other code, or null,
            // shows the generic message, and the dialog stays open.
            when (it.second) {
                VErrorCode.VERIFICATION_CODE_INVALID -> showInvalidCodeError()
                else -> showGenericError()
            }
        }
    }
}
