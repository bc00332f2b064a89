/*
 * Drives the first sign-up screen, where the user enters first name, last name, email and
 * password. These values are held as LiveData in a SignupViewModel scoped to the activity. The
 * view is inflated in onCreateView and bound in onViewCreated, which wires data binding, embeds a
 * Google sign-in child fragment and registers focus listeners that log analytics. Each field is
 * observed so that Next is enabled only when all four hold non-blank text. Tapping Next lets the
 * view model process the form, then checks whether the account exists and routes to an
 * existing-account step, a waitlist step, the next page, or an error snackbar.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import com.google.android.material.snackbar.Snackbar
import com.quavora.veryable.R
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.network.errorhandling.ms.VErrorCode
import java.util.regex.Pattern

class SignupFirstStepFragment : BaseFragment() {

    /**
     * Set in onViewCreated; being lateinit, reading it before then throws.
     */
    private lateinit var binding: FragmentSignupFirstStepBinding
    /**
     * Owned by the host activity, so entered values outlive this fragment and are shared with
     * other fragments of that activity.
     */
    private val viewModel by activityViewModels<SignupViewModel>()

    /**
     * The host activity, used to open login and to advance to the next page.
     */
    private lateinit var mListener: ListenerCallback

    companion object {
        /**
         * Step index sent with the Next-tap analytics event.
         */
        const val initialStep = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_signup_first_step, container, false)
    }

    override fun onResume() {
        super.onResume()
        binding.root.requestLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentSignupFirstStepBinding.bind(view)
        binding.signupViewModel = viewModel
        binding.lifecycleOwner = this

        try {
            // The host activity is expected to implement ListenerCallback. A failed cast is
            // reported as a handled exception rather than thrown.
            mListener = activity as ListenerCallback
        } catch (exceptionThrown: Exception) {
            CrashReportingConfig.addNewRelicHandledException(exceptionThrown)
        }

        // Using the child fragment manager keeps the Google sign-in fragment inside this
        // fragment's layout and lifecycle.
        childFragmentManager.commit {
            replace(R.id.google_button_layout, GoogleSignInFragment())
        }

        // Each focus listener logs only when focus leaves a field that holds text, so moving
        // through empty fields sends nothing.
        binding.lastName.editText?.setOnFocusChangeListener { _: View?, hasFocus: Boolean ->
            if (!hasFocus && !viewModel.lastName.value.isNullOrEmpty()) {
                VrvAnalyticsTracker.trackSignupNameEntered()
            }
        }

        binding.email.editText?.setOnFocusChangeListener { _: View?, hasFocus: Boolean ->
            if (!hasFocus && !viewModel.email.value.isNullOrEmpty()) {
                VrvAnalyticsTracker.trackSignupEmailEntered()
            }
        }

        binding.password.editText?.setOnFocusChangeListener { _: View?, hasFocus: Boolean ->
            if (!hasFocus && !viewModel.password.value.isNullOrEmpty()) {
                VrvAnalyticsTracker.trackSignupPasswordEntered()
            }
        }

        // The first name must also pass isFirstNameValid, so leaving "anne" logs nothing while
        // "Anne" logs.
        binding.firstName.editText?.setOnFocusChangeListener {_, hasFocus ->
            if (!hasFocus && !viewModel.firstName.value.isNullOrEmpty() && isFirstNameValid()) {
                VrvAnalyticsTracker.trackSignupFirstNameEntered()
            }
        }

        // Any change to any field recomputes the Next state. Observers are tied to the view
        // lifecycle, so they stop when the view is destroyed.
        viewModel.firstName.observe(viewLifecycleOwner) { updateNextButtonState() }
        viewModel.lastName.observe(viewLifecycleOwner) { updateNextButtonState() }
        viewModel.email.observe(viewLifecycleOwner) { updateNextButtonState() }
        viewModel.password.observe(viewLifecycleOwner) { updateNextButtonState() }

        binding.loginButton.configure(getString(R.string.login), true, ButtonVariant.WHITE, ButtonStyle.TEXT)
        binding.loginButton.actionButton.setOnClickListener {
            // Which event is logged depends on whether a phone number is already set; both paths
            // then open login.
            if (viewModel.phoneNumber.value?.isNotEmpty() == true) {
                VrvAnalyticsTracker.trackSignupAlreadyHaveAccountLogin()
            } else {
                VrvAnalyticsTracker.trackSignupAlreadyHaveAccountPhoneLogin()
            }
            mListener.openLogin()
        }

        binding.buttonNext.configure(getString(R.string.button_next))
        binding.buttonNext.actionButton.setOnClickListener {
            VrvAnalyticsTracker.trackSignupNextTapped(initialStep)
            hideKeyboard()

            // The account lookup runs only in this callback, after the view model has handled the
            // form.
            viewModel.processWithLastForm(
                requireActivity() as AppCompatActivity,
                object : Function0<Unit> {
                    override fun invoke() {
                        viewModel.checkAccountExists {
                            // Loading is cleared before branching, so every outcome leaves the
                            // button usable.
                            binding.buttonNext.hideLoading()

                            when (it) {
                                is MSResponse.VSuccess -> {
                                    val user = it.data
                                    if (user.doesUserExist) {
                                        initialStepWithContext(SignupStepLogic.AccountExistsDialogAction(this@SignupFirstStepFragment))
                                    } else {
                                        mListener.showPageOne()
                                    }
                                }
                                is MSResponse.VError -> {
                                    val errorCode = it.error?.code
                                    // These two codes lead to the waitlist step. Any other error,
                                    // including one with no error object, shows the email
                                    // validation message.
                                    if (errorCode == VErrorCode.OPERATOR_SIGN_UP_NOT_ALLOWED || errorCode == VErrorCode.OPERATOR_SIGN_UP_WAITLIST_ALREADY_EXISTS) {
                                        initialStepWithContext(SignupStepLogic.WaitlistAction(this@SignupFirstStepFragment))
                                    } else {
                                        Snackbar.make(
                                            binding.baseLayout,
                                            getString(R.string.signup_error_email_validation),
                                            Snackbar.LENGTH_LONG
                                        ).show()
                                    }
                                }
                            }
                        }
                    }
                }
            )
        }

    }

    private fun updateNextButtonState() {
        // Values are trimmed, so a field holding only spaces keeps Next disabled.
        val firstName = "${viewModel.firstName.value}".trim().isNotEmpty()
        val lastName = "${viewModel.lastName.value}".trim().isNotEmpty()
        val email = "${viewModel.email.value}".trim().isNotEmpty()
        val password = "${viewModel.password.value}".trim().isNotEmpty()

        val enableNext = firstName && lastName && email && password

        binding.buttonNext.setActionEnabled(enableNext)
    }

    /**
     * Matches one or more groups, each an uppercase or accented letter followed by at least one
     * lowercase letter, hyphen, space or apostrophe. "Anne Marie" and "O'Neil" match; "J" fails
     * because it has no following character, and "anne" fails because it starts lowercase.
     */
    fun isFirstNameValid(): Boolean {
        return "${viewModel.firstName.value}".trim().isNotEmpty() &&
            Pattern.compile("([A-ZÀ-ÿ][-a-z ']+[ ]*)+").matcher("${viewModel.firstName.value}".trim()).matches()
    }

    /**
     * Same trim and pattern as the first name, applied to the last name.
     */
    fun isLastNameValid(): Boolean {
        return "${viewModel.lastName.value}".trim().isNotEmpty() &&
            Pattern.compile("([A-ZÀ-ÿ][-a-z ']+[ ]*)+").matcher("${viewModel.lastName.value}".trim()).matches()
    }
}
