/*
 * Dialogs for the first sign-up step, written as (Context) -> Unit objects so that
 * initialStepWithContext can run them at once with the fragment's context.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quavora.veryable.R

/** Runs [action] with the fragment's context (the sign-up steps' dialogs). */
fun Fragment.initialStepWithContext(action: (Context) -> Unit) = action(requireContext())

/** The first sign-up step's answers to the account check. */
object SignupStepLogic {
    /** The e-mail already has an account: log in, get a password link, or cancel. */
    class AccountExistsDialogAction(private val fragment: SignupFirstStepFragment) : (Context) -> Unit {
        override fun invoke(ctx: Context) {
            // The host activity must implement ListenerCallback. If it does not, or no activity is
            // attached, this cast throws.
            val listener = fragment.activity as ListenerCallback
            // The login and reset-password buttons hand off to the activity, and cancel only
            // dismisses. As with any alert dialog, each button also closes the dialog.
            MaterialAlertDialogBuilder(ctx)
                .setTitle(fragment.getString(R.string.signup_error_title_account_exists))
                .setMessage(fragment.getString(R.string.signup_error_message_account_exists))
                .setPositiveButton(fragment.getString(R.string.login)) { _, _ -> listener.openLogin() }
                .setNegativeButton(fragment.getString(R.string.button_reset_password)) { _, _ -> listener.openRequestPasswordLink() }
                .setNeutralButton(fragment.getText(R.string.button_cancel)) { dialog, _ -> dialog.dismiss() }
                .show()
        }
    }

    /** Sign-up is closed where the operator lives, or they are already on the waitlist. */
    class WaitlistAction(private val fragment: SignupFirstStepFragment) : (Context) -> Unit {
        /**
         * Its single OK button only dismisses the dialog; nothing else happens in either waitlist
         * case.
         */
        override fun invoke(ctx: Context) {
            MaterialAlertDialogBuilder(ctx)
                .setTitle(fragment.getString(R.string.signup_waitlist_title))
                .setMessage(fragment.getString(R.string.signup_waitlist_message))
                .setPositiveButton(fragment.getString(R.string.button_ok)) { dialog, _ -> dialog.dismiss() }
                .show()
        }
    }
}
