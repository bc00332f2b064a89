package com.quavora.veryable.features.login

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.Snackbar
import com.quavora.veryable.R
import com.quavora.veryable.repositories.user.UserRepo
import com.quavora.veryable.utilities.reusable.button.VryActionButton
import unnamed.AnalyticsHolder
import unnamed.AnimatedBackground
import unnamed.ButtonStyle
import unnamed.ButtonVariant
import unnamed.GoogleSignInFragment
import unnamed.LaunchManager
import unnamed.LoginBinding
import unnamed.LoginViewModel
import unnamed.WindowInsetsHelper

class LoginActivity : AppCompatActivity() {

    //----------------------------------------------
    /* Companion */
    //----------------------------------------------

    companion object
    {
        //----------------------------------------------
        /* Private Methods */
        //----------------------------------------------

        private fun updateLoginButtonState(loginActivityContext: LoginActivity) {
            val binding = loginActivityContext.binding
            // The button is enabled only when both fields are non-empty. Format validity is not
            // checked here; it only drives the inline errors in the observers.
            val shouldEnable = loginActivityContext.viewModel.email.value.toString() != ""
                    && loginActivityContext.viewModel.password.value.toString() != ""
            binding.actionButtonLayout.setActionEnabled(shouldEnable)
        }
    }


    //----------------------------------------------
    /* Public Members */
    //----------------------------------------------

    val viewModel : LoginViewModel by viewModels()
    /**
     * This is lazy because findViewById needs the layout, which onCreate inflates. First use is in
     * onResume, after setContentView.
     */
    val backgroundAnimation by lazy {
        AnimatedBackground(AnimatedBackground.Builder().apply {
            view = findViewById<View>(R.id.background_view_login)
            drawableRes = R.drawable.splash_background_anim
        })
    }


    //----------------------------------------------
    /* Binding */
    //----------------------------------------------

    lateinit var binding : LoginBinding


    //----------------------------------------------
    /* Lifecycle */
    //----------------------------------------------

    override fun onBackPressed() {
        // The launch state is reset before super, so it is cleared even though super may finish
        // the activity.
        LaunchManager.resetLaunchState()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // System bars configuration on API 33 and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            WindowInsetsHelper.configure(this)
        }

        // Attach data binding to activity
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        // The view model is bound before lifecycleOwner is set. Two-way bound email and password
        // fields then push edits into the LiveData observed below.
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // Add callbacks to submit button
        VryActionButton.configure(
            binding.actionButtonLayout,
            getString(R.string.login)
        )
        binding.actionButtonLayout.getActionButton().setOnClickListener {
            // The activity is passed in so loginUser can use it as its context. Failures come back
            // through viewModel.error, not through a return value.
            viewModel.loginUser(this@LoginActivity)
        }

        // Add Google Button and fragment
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().let {
            val googleSignInFragment = GoogleSignInFragment()
            // The Google sign-in button lives in its own fragment, placed into
            // google_button_layout.
            it.add(R.id.google_button_layout, googleSignInFragment).commit()
        }

        // Add observer to email / password editText
        viewModel.email.observe(this) { email ->
            // Update the login button state
            updateLoginButtonState(this)

            // Show the error on the layout
            when {
                // An empty field shows no error, so untouched or cleared input is not flagged as
                // invalid.
                email.isEmpty() -> binding.emailTextInput.error = null
                !LoginViewModel.isEmailValid(email) -> binding.emailTextInput.error = getString(R.string.login_email_invalid)
                else -> binding.emailTextInput.error = null
            }
        }
        viewModel.password.observe(this) { password ->
            // Update the login button state
            updateLoginButtonState(this)

            // Show the error on the layout
            when {
                // This follows the same rule as the email field: empty clears the error, and only
                // non-empty invalid input shows the message.
                password.isEmpty() -> binding.passwordTextInput.error = null
                !LoginViewModel.isPasswordValid(password) -> binding.passwordTextInput.error = getString(R.string.login_password_invalid)
                else -> binding.passwordTextInput.error = null
            }
        }

        // Add observer to error message
        viewModel.error.observe(this) { error ->
            // Check if value is not empty
            if (error.isNotEmpty()) {
                // Display the error
                Snackbar.make(binding.backgroundViewLogin, error, Snackbar.LENGTH_SHORT).show()
            }
        }

        // Add listener on Help button
        binding.helpButton.setOnClickListener {
            // Dial the help phone number when clicking on this button
            val dialIntent = Intent(Intent.ACTION_DIAL).apply {
                // ACTION_DIAL only fills in the dialer, so the user still has to confirm the call.
                data = Uri.parse("tel:${Constants.DEFAULT_HELP_PHONE_NUMBER}")
            }
            try {
                startActivity(dialIntent)
            } catch (e: ActivityNotFoundException) {
                // No dialer on this device; there is nothing to open.
            }
        }

        // Configure the Chat button
        VryActionButton.configure(
            binding.chatButton,
            getString(R.string.zen_button_contact),
            true,
            ButtonVariant.WHITE,
            ButtonStyle.TEXT
        )
        binding.chatButton.getActionButton().setOnClickListener {
            // Start new activity to display the contact screen
            val contactIntent = Intent().setClassName(this, "com.quavora.veryable.features.support.contactus.ContactUsActivity")
            startActivity(contactIntent)
        }

        // Configure the Sign Up button
        VryActionButton.configure(
            binding.signupButton,
            getString(R.string.login_button_sign_up),
            true,
            ButtonVariant.WHITE,
            ButtonStyle.TEXT
        )
        binding.signupButton.getActionButton().setOnClickListener {
            // Create new activity intent and start it
            val verifyIntent = Intent(this@LoginActivity, VerifyActivity::class.java)
            startActivity(verifyIntent)
        }

        // Read intent extras
        val extras = intent.extras
        // Only one message is shown at a time. Session expired takes precedence over account
        // deletion when both flags are true.
        if (extras != null) {

            // Display the "Session Expired Snackbar"
            if (extras.containsKey("shouldDisplaySessionExpired") &&
                extras.getBoolean("shouldDisplaySessionExpired")) {
                // Both checks use containsKey first, so a missing key is treated the same as
                // false.
                Snackbar.make(binding.backgroundViewLogin, getString(R.string.splash_message_error_session_expired), Snackbar.LENGTH_LONG).show()
            }

            // Display the account delete success message
            else if (extras.containsKey("accountDeleteSuccessfully") &&
                    extras.getBoolean("accountDeleteSuccessfully")) {
                Snackbar.make(binding.backgroundViewLogin, getString(R.string.delete_account_success), Snackbar.LENGTH_LONG).show()
            }
        }

        // Reset the pending logout state
        UserRepo.hasPendingLogOut = false

        // Register the bottom frame of the Login screen with the tracker
        AnalyticsHolder.ownerSeldevel?.let {
            // This identifier must match the name used on the tracking side for the bottom frame.
            val elementID = "Login_Bottom"
            val elementView = binding.LoginBottom
            it.trackElementView(elementID, elementView)
        }
    }

    override fun onDestroy() {
        // Accessing backgroundAnimation here creates it if onResume never ran, so release always
        // has an instance to act on.
        backgroundAnimation.release()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()

        // Screenshot & screen recording prevention
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // This has the same pause-time FLAG_SECURE behaviour as the experience screen: the
            // recent-apps snapshot is hidden below API 33.
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    override fun onResume() {
        super.onResume()

        // Screenshot & screen recording prevention
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // The screen is tracked on every resume, not once per creation, so returning from the
            // dialer or the contact screen counts again.
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        // Track the Login screen
        AnalyticsHolder.ownerSeldevel?.let {
            // Track screen
            it.trackScreen("Login")
        }

        // Start the Background animation
        backgroundAnimation.start()
    }
}
