/*
 * Shows a dialog asking the current operator to verify their phone number, with their name and
 * number and four actions: send a code, change the number, log out or contact support. The
 * operator is read from UserRepo once, when the fragment is constructed. The dialog closes when
 * the update-phone activity returns RESULT_OK, or when onOtpReason is called, which also
 * broadcasts a persistent snack message. Whether it can be cancelled comes from the "cancelable"
 * argument that newInstance puts in the arguments bundle.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import com.quavora.veryable.R
import com.quavora.veryable.features.login.LoginActivity
import com.quavora.veryable.features.verify.FragmentHolderActivity
import com.quavora.veryable.models.operator.Operator
import com.quavora.veryable.models.verify.OTPReason
import com.quavora.veryable.repositories.user.UserRepo

class PhoneVerificationDialog : BaseDialogFragment(), OtpListener {

    companion object {
        const val NO_ARG = 0

        /** The dialog MainActivity shows to an operator whose phone is not verified. */
        @JvmStatic
        fun newInstance(cancelable: Boolean) = PhoneVerificationDialog().apply {
            // Kept in arguments rather than a field so the flag survives fragment recreation,
            // which uses the no-argument constructor; onCreate reads it back.
            arguments = bundleOf("cancelable" to cancelable)
        }
    }

    private lateinit var binding: PhoneVerificationBinding

    /**
     * Evaluated at construction, so later changes to the stored operator do not reach an open
     * dialog.
     */
    private val operator: Operator = UserRepo.getOperator()

    // Closes the dialog once the phone number has been updated
    private val updatePhoneLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Any other result code, such as RESULT_CANCELED from backing out, leaves the dialog
            // open.
            dismiss()
        }
    }

    /**
     * The reason value is not inspected, so every reason is handled as a successful verification.
     */
    override fun onOtpReason(reason: OTPReason) {
        runWithContext { c ->
            val message = getString(R.string.phone_v_verification_success)
            VaultBroadcaster.sendBroadcast(
                c,
                VaultBroadcastAction.SHOW_PERSISTENT_SNACK,
                bundleOf("persistent toast message" to message)
            )
        }
        dismiss()
    }

    override fun setResendEnabled(enabled: Boolean) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or a missing key both yield false, so the dialog is not cancelable by
        // default.
        isCancelable = arguments?.getBoolean("cancelable") ?: false
    }

    /**
     * Replaces the default content with an empty full-width ConstraintLayout in a title-less
     * window; the real content comes from onCreateView.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        runWithContext { c ->
            dialog.run {
                val mainLayout = ConstraintLayout(c).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }

                // Must come before setContentView, since Android rejects window feature requests
                // once content has been set.
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setContentView(mainLayout)
            }
        }
        // Sized after the content is set so the dialog spans the screen width while its height
        // follows its content.
        dialog.window?.setLayout(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment attaches the returned view itself.
        return inflater.inflate(R.layout.dialog_phone_verification, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding is lateinit, so touching it before this point throws.
        binding = PhoneVerificationBinding.bind(view)

        binding.fullNameText.text = operator.fullName
        binding.phoneNumberText.text = operator.phoneNumber

        binding.sendCodeButton.configure(getString(R.string.signup_button_send_code), true)
        // The listener receives this dialog, which is also the OtpListener whose onOtpReason
        // closes it.
        binding.sendCodeButton.actionButton.setOnClickListener(PhoneVerificationClickListener(this))

        binding.newPhoneButton.configure(
            getString(R.string.phone_v_new_phone_button),
            true,
            ButtonVariant.ORANGE,
        )
        binding.newPhoneButton.actionButton.setOnClickListener { updatePhone() }

        binding.logoutButton.configure(
            getString(R.string.drawer_item_logout),
            true,
            buttonStyle = ButtonStyle.TEXT,
        )
        binding.logoutButton.actionButton.setOnClickListener { logOut() }

        binding.supportButton.configure(
            getString(R.string.contact_support_button),
            true,
            buttonStyle = ButtonStyle.TEXT,
        )
        binding.supportButton.actionButton.setOnClickListener { showMessaging() }
    }

    private fun showMessaging() = runWithContext { c ->
        SupportMessaging.getInstance().messenger.showMessaging(c)
    }

    private fun updatePhone() = runWithContext { context ->
        val updatePhoneIntent = FragmentHolderActivity.getInstance(
            context,
            FragmentTarget.UPDATE_PHONE
        )
        // The outcome comes back through updatePhoneLauncher's callback.
        updatePhoneLauncher.launch(updatePhoneIntent)
    }

    private fun logOut() = runWithContext { context ->
        UserRepo.logOut().observe(this) { signedIn ->
            // Logged out or not, the app goes back to its log-in screen.
            val startIntent = Intent(context, LoginActivity::class.java)
            startIntent.apply {
                // If a login activity already exists in the task, the activities above it are
                // finished.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME)
            }
            context.startActivity(startIntent)

            if (context is Activity) {
                // Finishing the host activity keeps the back button from returning to it after
                // logout.
                context.finish()
            }
        }
    }
}
