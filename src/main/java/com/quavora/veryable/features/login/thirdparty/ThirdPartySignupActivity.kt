/*
 * Collects the details a social-login signup still lacks, checks them, and starts phone-code
 * verification for a new account. onCreate copies names, e-mail and flags from the launching
 * intent into SignUpViewModel and binds the layout to it. It hides name fields whose passed value
 * already validates, and wires observers so that changes to phone, zip, terms or country recompute
 * submitEnabled. The submit button runs attempResend, which validates the form, turns on loading
 * and opens an OtpDialogFragment carrying a SocialUser. The dialog answers through onOtpReason or
 * setResendEnabled; both end loading, and the end of loading recomputes the button state.
 */
package com.quavora.veryable.features.login.thirdparty

import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.util.Patterns
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quavora.veryable.R
import com.quavora.veryable.models.verify.OTPReason
import com.quavora.veryable.repositories.user.helpers.CreateUser
import java.util.regex.Pattern
import androidx.databinding.DataBindingUtil
import unnamed.AddressFormBinding
import unnamed.AppConfig
import unnamed.AppHelpers
import unnamed.ButtonStyle
import unnamed.ButtonVariant
import unnamed.LaunchManager
import unnamed.OnItemPickedListener
import unnamed.OtpDialogFragment
import unnamed.OtpListener
import unnamed.SignUpViewModel
import unnamed.EdgeToEdgeHelper.enableEdgeToEdge
import unnamed.gone
import unnamed.visible

/**
 * Acts as the OtpListener of the code dialog that attempResend opens, so the dialog's results come
 * back to this activity.
 */
class ThirdPartySignupActivity : AppCompatActivity(), OtpListener {


    companion object {
        const val UNSET : Int = 0
    }


    // initializing dataBinding variables
    lateinit var binding: AddressFormBinding

    // initializing the view model
    val viewModel by viewModels<SignUpViewModel>()


    public override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU){
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    /**
     * Below API 33 the window is flagged secure only while paused, which keeps its content out of
     * screenshots and the recent-apps preview; onResume clears the flag so the screen behaves
     * normally in use.
     */
    public override fun onPause() {
        super.onPause()
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
    }

    /**
     * Resets LaunchManager's launch state before the default back handling closes this screen.
     */
    override fun onBackPressed() {
        LaunchManager.resetLaunchState()
        super.onBackPressed()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Edge-to-edge layout is turned on only from API 33 up; older versions keep the default
        // window insets.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            enableEdgeToEdge(this)
        }

        // Each extra is copied only when its key is present and its value is not null; otherwise
        // the view model's value is left as it was. This runs before the layout is bound, so the
        // first binding pass and the name checks below already see the passed values.
        intent.extras?.apply {
            if (containsKey("account_type") && getSerializable("account_type") != null) viewModel.accountType = getSerializable("account_type") as SocialAccountType
            if (containsKey("firstName") && getString("firstName") != null) viewModel.firstName.value = getString("firstName")
            if (containsKey("lastName") && getString("lastName") != null) viewModel.lastName.value = getString("lastName")
            if (containsKey("email") && getString("email") != null) viewModel.email.value = getString("email")
            if (containsKey("require_phone")) viewModel.requirePhone = getBoolean("require_phone")
            if (containsKey("require_email")) viewModel.requireEmail = getBoolean("require_email")
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_third_party_signup)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        binding.addressLayout.editText?.addTextChangedListener(viewModel.AddressWatcher)
        binding.cityLayout.editText?.addTextChangedListener(viewModel.CityWatcher)
        // Each name is checked when its field loses focus. The error is set or cleared there, not
        // on every keystroke.
        binding.edittextFirstname.editText?.setOnFocusChangeListener{ v: View?, hasFocus: Boolean -> if (!hasFocus) {
            binding.edittextFirstname.error =
                if (isFirstNameValid()) null else resources.getString(R.string.login_error_first_name)
        }}



        binding.edittextLastname.editText?.onFocusChangeListener = View.OnFocusChangeListener {
                v: View?, hasFocus: Boolean ->
            if (!hasFocus) {
                binding.edittextLastname.error =
                    if (isLastNameValid()) null else resources.getString(R.string.login_error_last_name)
            }
        }

        // a valid name from the social account hides its field
        if (isFirstNameValid()){
            binding.edittextFirstname.gone()
            binding.edittextFirstname.error = null
            binding.edittextFirstname.isErrorEnabled = false
        }
        else{
            binding.edittextFirstname.visible()
            binding.edittextFirstname.isErrorEnabled = true
            binding.edittextFirstname.error = resources.getString(R.string.login_error_first_name)
        }


        if (isLastNameValid()){
            binding.edittextLastname.gone()
            binding.edittextLastname.error = null
            binding.edittextLastname.isErrorEnabled = false
        }
        else{
            binding.edittextFirstname.visible()
            binding.edittextLastname.visible()
            binding.edittextLastname.isErrorEnabled = true
            binding.edittextLastname.error = resources.getString(R.string.login_error_last_name)
        }

        // defining the country drop down
        binding.dropDown.setDropDownHint(this.getString(R.string.select_option))
        // Picking a country stores it and recomputes the submit state, just as the observers below
        // do for the other fields.
        binding.dropDown.setItemsAndListener(viewModel.countries.toTypedArray(), object : OnItemPickedListener {
            override fun onItemPicked(item: String) {
                viewModel.selectedCountry.value = item
                updateSubmitEnabled()
            }
        })

        binding.viewTermsButton.configure(getString(R.string.button_view_terms), isEnabled = true,
            variant = ButtonVariant.PRIMARY, buttonStyle = ButtonStyle.TEXT)
        binding.viewTermsButton.actionButton.setOnClickListener {
            AppHelpers.openLink(this@ThirdPartySignupActivity, AppConfig.termsOfServiceLink)
        }


        binding.termsCheckBox.text = getString(R.string.signup_message_terms_warning)
        // LinkMovementMethod makes any links in the checkbox text respond to taps.
        binding.termsCheckBox.movementMethod = LinkMovementMethod.getInstance()

        binding.subtitleText.setOnClickListener {
            AppHelpers.openLink(this@ThirdPartySignupActivity, AppConfig.termsOfServiceLink)
        }
        viewModel.phoneNumber.observe(this) {
            // 14 is the length of a formatted number such as "(555) 123-4567". At that length, the
            // phone error that attempResend puts on addressLayout is cleared.
            if (it.length == 14) {
                binding.addressLayout.error = null
            }
            updateSubmitEnabled()

        }
        viewModel.postalCode.observe(this) {
            // A 5-character zip clears the zip error that attempResend puts on cityLayout.
            if (it.length == 5) {
                binding.cityLayout.error = null
            }
            updateSubmitEnabled()

        }



        viewModel.termsAccepted.observe(this) {
            updateSubmitEnabled()
        }

        // The button starts disabled. It is enabled only through the submitEnabled observer below.
        binding.buttonCreateAccount.configure(getString(R.string.signup_button_send_code),
            isEnabled = false
        )
        binding.buttonCreateAccount.actionButton.setOnClickListener { attempResend(false) }



        viewModel.submitEnabled.observe(this) { isEnabled ->
            this.binding.buttonCreateAccount.setActionEnabled(isEnabled)
        }

        viewModel.isLoading.observe(this) { isLoading ->
            if (isLoading) {
                binding.buttonCreateAccount.showLoading()
            } else {
                binding.buttonCreateAccount.hideLoading()
            }
            // Re-evaluated when loading ends, so the button's enabled state follows the
            // form fields rather than staying as set by onOtpReason or setResendEnabled.
            if (!isLoading) updateSubmitEnabled()
        }
    }


    /**
     * The submit button: checks the names, the phone number (when its field shows), the zip code
     * and the e-mail (when its field shows), then sends the code to the phone; the code dialog
     * creates the account with it. [resend] is false from this screen's button.
     */
    fun attempResend(resend: Boolean) {
        // Every check runs before returning, so each failing field shows its error at once rather
        // than one per tap.
        var valid = true
        if (!isFirstNameValid()) {
            binding.edittextFirstname.isErrorEnabled = true
            binding.edittextFirstname.error = getString(R.string.login_error_first_name)
            valid = false
        }
        if (!isLastNameValid()) {
            binding.edittextLastname.isErrorEnabled = true
            binding.edittextLastname.error = getString(R.string.login_error_last_name)
            valid = false
        }
        // Only digits count, so "(555) 123-4567" passes with its 10 digits.
        if (binding.addressLayout.visibility == View.VISIBLE &&
            Regex("[^0-9]").replace(viewModel.phoneNumber.value.orEmpty(), "").length != 10) {
            binding.addressLayout.error = getString(R.string.signup_error_phone)
            valid = false
        }
        // Only the length of the zip is checked: "1234" fails and "12345" passes.
        if (viewModel.postalCode.value.orEmpty().length < 5) {
            binding.cityLayout.error = getString(R.string.signup_error_zip)
            valid = false
        }
        // The e-mail is checked only when its field shows, against Android's EMAIL_ADDRESS
        // pattern. A failure returns here, after the other fields have already shown their errors.
        if (binding.emailLayout.visibility == View.VISIBLE &&
            !Patterns.EMAIL_ADDRESS.matcher(viewModel.email.value.orEmpty()).matches()) {
            binding.emailLayout.error = getString(R.string.login_error_email)
            return
        }
        if (!valid) return
        // The button is disabled and loading is shown before the dialog opens, so a second tap
        // cannot open another dialog while this one runs.
        viewModel.submitEnabled.value = false
        viewModel.isLoading.value = true
        // Names and e-mail are trimmed; phone, zip and country are passed as stored. A null of
        // 'account_type' is never set here, and the last argument is always null.
        val user = CreateUser.SocialUser(
            viewModel.firstName.value.orEmpty().trim(),
            viewModel.lastName.value.orEmpty().trim(),
            viewModel.email.value.orEmpty().trim(),
            viewModel.phoneNumber.value.orEmpty(),
            viewModel.postalCode.value.orEmpty(),
            viewModel.selectedCountry.value.orEmpty(),
            null
        )
        // The dialog sends and takes the code. As its listener, this activity receives onOtpReason
        // or setResendEnabled.
        val dialog = OtpDialogFragment.newInstance(OTPReason.SignUpOther(user))
        dialog.listener = this
        // Closing the dialog without an answer ends loading too, so the code can be asked for again.
        dialog.lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) viewModel.isLoading.value = false })
        dialog.show(supportFragmentManager, null)
    }

    ///Function to check first Name is valid, it follows specific regex
    fun isFirstNameValid(): Boolean {
        // The name must be non-blank after trimming and fully match the pattern. Each part starts
        // with A–Z or a letter from À to ÿ and is followed by at least one lowercase letter,
        // hyphen, space or apostrophe. So "Mary-Ann" and "O'Neil" pass, while "J" and "mary" fail.
        return (viewModel.firstName.value ?: "")
            .trim()
            .isNotBlank() && Pattern.compile("([A-ZÀ-ÿ][-a-z ']+[ ]*)+")
            .matcher((viewModel.firstName.value ?: "").trim()).matches()
    }

    // Function to check Last Name is valid, it follows specific regex
    fun isLastNameValid(): Boolean {
        // Uses the same rule as isFirstNameValid, applied to the last name.
        return (viewModel.lastName.value ?: "")
            .trim()
            .isNotBlank() && Pattern.compile("([A-ZÀ-ÿ][-a-z ']+[ ]*)+")
            .matcher((viewModel.lastName.value ?: "").trim()).matches()
    }

    // Function that determines when the submit button gets enabled
    fun updateSubmitEnabled() {
                    // The button is enabled only when the terms are accepted and the zip, phone
                    // and both names are not empty strings. The e-mail and country are not part of
                    // this check.
                    viewModel.submitEnabled.value =
                    viewModel.termsAccepted.value == true && viewModel.postalCode.value.toString() != ""
                    && viewModel.phoneNumber.value.toString() != "" && viewModel.firstName.value.toString() != ""
                    && viewModel.lastName.value.toString() != ""

    }


    /**
     * Called when the code dialog reports its reason. It ends loading, re-enables submit, marks
     * the code as sent and calls LaunchManager.connectSocket(true).
     */
    override fun onOtpReason(reason: OTPReason) {
            viewModel.submitEnabled.value = true
            viewModel.isLoading.value = false
            viewModel.codeSent.value = true
            LaunchManager.connectSocket(true)
    }

    /**
     * Either outcome ends loading and re-enables submit. On success, focus is cleared and a
     * waitlist dialog is shown that can only be closed with its OK button. Otherwise, only
     * codeSent is set.
     */
    override fun setResendEnabled(success: Boolean) {
        viewModel.submitEnabled.setValue(true)
        viewModel.isLoading.setValue(false)
        if (success) {
            if (currentFocus != null) {
                currentFocus!!.clearFocus()
            }
            val title = getString(R.string.waitlist_title)
            val message = getString(R.string.waitlist_desc)
            MaterialAlertDialogBuilder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(getString(R.string.button_ok), { dialog, _ -> dialog.dismiss() })
                .setCancelable(false)
                .show()
        } else {
            viewModel.codeSent.value = true
        }
    }

}
