/*
 * Lets a user set a new password from a link and then signs them in with it. onCreate reads the
 * link data into ResetPasswordViewModel, binds the layout, and recolours the rule lines and
 * re-gates the action button as the observed fields change. Tapping the button takes one of two
 * routes. With a verification code, it logs in directly and then stores the user. Without one, it
 * sends a reset request; ResetResponseHandler then logs in through LoginResponseHandler or opens
 * the 2FA dialog. Errors go through showError, and the splash animation runs from the first
 * onResume until onDestroy.
 */
package com.quavora.veryable.features.password

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil.setContentView
import com.quavora.veryable.R
import com.quavora.veryable.models.branch.BranchLinkData
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.network.errorhandling.ms.VErrorCode
import com.quavora.veryable.repositories.password.PasswordRepo
import com.quavora.veryable.repositories.password.helper.ResetPasswordForWebForm
import com.quavora.veryable.repositories.user.UserRepo
import com.quavora.veryable.repositories.user.helpers.EmailPasswordCredentials
import com.quavora.veryable.repositories.user.helpers.Verification
import unnamed.AnimatedBackground
import unnamed.Api33Helper
import unnamed.AppConfig
import unnamed.ButtonStyle
import unnamed.ButtonVariant
import unnamed.LaunchManager
import unnamed.ResetPasswordViewModel
import unnamed.SPasswordActivityResetPasswordBinding
import unnamed.StringValidator
import unnamed.resolveColor

class ResetPasswordActivity : AppCompatActivity() {

    /**
     * Set in onCreate, and read by both handlers and by showError, so none of them may run before
     * onCreate has bound the layout.
     */
    lateinit var binding: SPasswordActivityResetPasswordBinding
    /**
     * Scoped to this activity by viewModels(), so its LiveData values survive a configuration
     * change while the activity object is recreated.
     */
    val viewModel: ResetPasswordViewModel by viewModels()
    /**
     * Lazy, so the builder first runs in onResume, after setContentView, when parent_layout can be
     * found. If onResume never ran, the stop call in onDestroy builds it first.
     */
    private val splashAnimation: AnimatedBackground by lazy {
        AnimatedBackground.Builder()
            .view(findViewById<View>(R.id.parent_layout))
            .drawable(R.drawable.splash_background_anim)
            .build()
    }

    /**
     * Resets the launch state before the default back handling finishes the activity.
     */
    override fun onBackPressed() {
        LaunchManager.resetLaunchState()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android 13 and later only
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            Api33Helper.configure(this)

        // branchData is replaced only when the extra is present, and before binding, so that both
        // the layout and the button label read the link's values; a value of another type makes
        // the cast throw.
        val extras = intent.extras
        extras?.let {
            if (extras.containsKey("branchData")) {
                viewModel.branchData = extras.get("branchData") as BranchLinkData
            }
        }

        // DataBindingUtil inflates the layout and returns its binding; the lifecycle owner lets
        // LiveData-bound views update while this activity is active.
        binding = setContentView(this, R.layout.activity_reset_password)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        binding.termsWarningText.text = getString(R.string.signup_message_terms_warning)
        binding.viewTermsButton.configure(
            getString(R.string.button_view_terms),
            variant = ButtonVariant.PRIMARY,
            buttonStyle = ButtonStyle.TEXT
        )
        binding.viewTermsButton.actionButton.setOnClickListener {
            // The terms and conditions (the settings' link, opened outside the app).
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.settings.termsOfServiceLink)))
        }
        // Makes links embedded in the warning text respond to taps.
        binding.termsWarningText.movementMethod = LinkMovementMethod.getInstance()

        // Each rule line turns the primary text colour once its pattern matches and stays grey
        // otherwise; for "abc1" only the lowercase and digit lines change colour.
        viewModel.passwordText.observe(this) {
            val showLength = StringValidator.matches(it, ".*.{12,}.*")
            binding.lengthRule.setTextColor(
                (if (showLength) R.attr.colorPrimaryText else R.attr.colorGreyV2).resolveColor(this)
            )
            val showLower = StringValidator.matches(it, ".*[a-z].*")
            binding.lowercaseRule.setTextColor(
                (if (showLower) R.attr.colorPrimaryText else R.attr.colorGreyV2).resolveColor(this)
            )
            val showUpper = StringValidator.matches(it, ".*[A-Z].*")
            binding.uppercaseRule.setTextColor(
                (if (showUpper) R.attr.colorPrimaryText else R.attr.colorGreyV2).resolveColor(this)
            )
            val showNum = StringValidator.matches(it, ".*[0-9].*")
            binding.digitRule.setTextColor(
                (if (showNum) R.attr.colorPrimaryText else R.attr.colorGreyV2).resolveColor(this)
            )
            // The class matches any non-word character, a '|', '_' or whitespace, so an underscore
            // counts as special even though it is a word character.
            val showSpec = StringValidator.matches(it, ".*[\\W|_\\s].*")
            binding.specialRule.setTextColor(
                (if (showSpec) R.attr.colorPrimaryText else R.attr.colorGreyV2).resolveColor(this)
            )
            // The rule colours are only a display; whether the button is enabled is decided
            // separately by updateSubmitState on every change of the three observed fields.
            updateSubmitState()
        }

        viewModel.confirmText.observe(this) {
            updateSubmitState()
        }

        viewModel.termsAccepted.observe(this) {
            updateSubmitState()
        }

        // The label is chosen once, at creation, and a null isWebFormSignup picks the reset label.
        binding.actionButton.configure(
            getString(
                if (viewModel.branchData.isWebFormSignup == true)
                    R.string.signup_button_complete_signup
                else
                    R.string.button_reset_password
            )
        )
        // The route depends on whether a verification code is already held: with one it logs in
        // directly, otherwise it asks for a reset first.
        binding.actionButton.actionButton.setOnClickListener {
            if (viewModel.verificationCode.value != null) {
                // A missing verification id is sent as an empty string.
                val verificationId = viewModel.verificationId.value ?: ""

                UserRepo.login(
                    EmailPasswordCredentials(
                        viewModel.email(),
                        viewModel.password(),
                        Verification(verificationId, viewModel.verificationCode.value.toString())
                    )
                ).observe(this) { response ->

                    when (response) {
                        is MSResponse.VError -> {
                            binding.actionButton.hideLoading()
                            showError(this, response)
                        }
                        is MSResponse.VSuccess -> {
                            // Once login succeeds, the user is stored with the new password and
                            // rememberMe off; VerificationCodeHandler handles that result.
                            UserRepo.setLoggedInUserId(
                                password = viewModel.password(),
                                rememberMe = false
                            ).observe(this, VerificationCodeHandler(this))
                        }
                        else -> Unit
                    }
                }
            } else {
                // The new password goes with the link it was asked for (the link is the proof).
                // This path passes the new password to the handler, so a 2FA dialog opened from it
                // gets that password as its password argument.
                binding.actionButton.showLoading()
                ResetPasswordForWebForm(viewModel.email(), viewModel.password(), viewModel.branchData.referringLink.orEmpty())
                    .let { PasswordRepo.resetPassword(it) }
                    .observe(this, ResetResponseHandler(
                        this, code = viewModel.password()
                    ))
            }
        }
    }

    /**
     * Called directly by ResetResponseHandler with its success response, so its success branch
     * starts the login after a reset. Unlike the direct route, missing verification values become
     * empty strings through orEmpty.
     */
    private class LoginResponseHandler(private val activity: ResetPasswordActivity):(MSResponse<*>?) -> Unit{
        override fun invoke(response: MSResponse<*>?) {
            when(response) {
                is MSResponse.VError -> {
                    activity.binding.actionButton.hideLoading()
                    showError(activity, response)
                }
                is MSResponse.VSuccess -> {
                    // log in with the new password and the verification details
                    UserRepo.login(
                        EmailPasswordCredentials(
                            activity.viewModel.email(),
                            activity.viewModel.password(),
                            Verification(
                                activity.viewModel.verificationId.value.orEmpty(),
                                activity.viewModel.verificationCode.value.orEmpty()
                            )
                        )
                    ).observe(
                        activity,
                        VerificationCodeHandler(activity)
                    )
                }
                else -> Unit
            }
        }
    }
    /**
     * code carries the new password, which is handed on to the 2FA dialog as its password.
     */
    private class ResetResponseHandler(
        private val activity: ResetPasswordActivity,
        private val code: String
    ):(MSResponse<*>?) -> Unit {
        override fun invoke(response: MSResponse<*>?) {
            // The loading indicator is hidden first, whatever the outcome.
            activity.binding.actionButton.hideLoading()
            // A null response skips both branches and emits a loading event instead.
            response?.let {
                if(it is MSResponse.VSuccess) {
                    // The password is set: log in with it.
                    LoginResponseHandler(activity).invoke(it)
                } else if(it is MSResponse.VError) {
                    // Only a required verification code is handled here; any other error ends with
                    // just the loading indicator hidden. fromReset marks the dialog as opened from
                    // this reset path.
                    if(it.error?.code == VErrorCode.VERIFICATION_CODE_REQUIRED) {
                        LaunchManager.show2FADialog(
                            activity,
                            email = activity.viewModel.email(),
                            password = code,
                            lastFour = it.error?.errorData?.phoneNumberLast4Digits,
                            name = activity.viewModel.verificationCode.value.toString(),
                            fromReset = true
                        )
                    }
                }
            } ?: run { activity.viewModel.loadingEvent.emit(true) }
        }
    }

    /**
     * The animation is stopped before the activity is torn down.
     */
    override fun onDestroy() {
        splashAnimation.stop()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Before Android 13 the window is only secured while paused
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
            // Clearing the flag here and setting it in onPause means that, before API 33, the
            // window is secure only while the activity is in the background.
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)

        // Starts the animation each time the activity resumes, which also triggers the lazy build
        // on the first resume.
        splashAnimation.start()
    }

    override fun onPause() {
        super.onPause()

        // Before Android 13 secure the window while paused
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
    }

    companion object {
        private const val DEFAULT_CODE = 0


        /**
         * Private to the companion but still callable from the activity's observers. For a web
         * form signup with the terms box unticked, the button stays disabled even when the
         * password passes StringValidator.isValid.
         */
        private fun ResetPasswordActivity.updateSubmitState() {
            // enable the action button only when both fields are filled and the password is valid
            binding.actionButton.setActionEnabled(
                viewModel.password() != ""
                        && viewModel.confirmText.value.toString() != ""
                        //if branchData indicates a 'Web Form Sign Up'
                        && if (viewModel.branchData.isWebFormSignup == true)
                    // here we know the 'terms and conditions' check box is required
                    // for enabling the action button
                    viewModel.termsAccepted.value == true && StringValidator.isValid(viewModel.password())
                else
                // otherwise only the password rules apply
                    StringValidator.isValid(viewModel.password())
            )
        }

        /**
         * The server's client message is used whenever an error object exists, and the fixed reset
         * error string only when it is null; the loading event is then emitted, as on the
         * null-response path.
         */
        @JvmStatic
        fun showError(activity: ResetPasswordActivity, e: MSResponse.VError) {
            activity.binding.errorText.text =
                if (e.error != null) e.error?.clientMessage
                else activity.getString(R.string.signup_error_reset_password)
            activity.viewModel.loadingEvent.emit(true)
        }
    }
}
