/*
 * Provides the delete-account screen's helpers. They color a label from a theme attribute, show a
 * numeric confirmation dialog that passes its input to a callback, show the server's refusal
 * message in a dialog, and send the user to log-in after deletion. Each dialog helper needs a
 * Context and does nothing without one.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.res.TypedArray
import android.graphics.Color
import android.text.InputType
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quavora.veryable.R
import com.quavora.veryable.features.login.LoginActivity
import com.quavora.veryable.network.errorhandling.ms.MSErrorResponse

/** Colours the text with the first colour of [attrs] (a theme attribute resolved by the caller), then recycles it. */
fun TextView.applyTextColorAttr(attrs: TypedArray) {
    // The current text color is the fallback when index 0 holds no color.
    setTextColor(attrs.getColor(0, currentTextColor))
    // The array cannot be read after recycle, so the caller must not reuse it.
    attrs.recycle()
}

/** Asks for the confirmation the deletion sends (DeleteOperatorParam's last 4 digits of the SSN); [onConfirm] gets what was typed. */
fun Fragment.showConfirmDeleteDialog(onConfirm: (String) -> Unit) {
    // A detached fragment shows no dialog, so onConfirm is never called.
    val context = context ?: return
    // The field accepts only digits and masks them as they are typed.
    val password = EditText(context).apply { inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD }
    MaterialAlertDialogBuilder(context)
        .setTitle(R.string.account_deletion_confirm_title)
        .setMessage(R.string.account_deletion_confirm_message)
        .setView(password)
        .setPositiveButton(R.string.delete_account) { _, _ -> onConfirm(password.text.toString()) }
        .setNegativeButton(R.string.button_cancel_deletion, null)
        .show()
}

/** Shows a refusal that the server explained (open bids, a Vault balance, payments under way) in a dialog. */
class ErrorHandler(private val fragment: Fragment, private val error: MSErrorResponse) : (Context) -> Unit {
    /**
     * Being a (Context) -> Unit, it can be passed around as a plain function and run with whatever
     * context the caller holds.
     */
    override fun invoke(context: Context) {
        MaterialAlertDialogBuilder(context)
            .setTitle(R.string.delete_account)
            .setMessage(error.clientMessage)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}

/** After the account is deleted and the session ended, log-in opens in a fresh task. */
class LogoutHandler(private val fragment: Fragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        // The emitted value is not read, so any emission opens log-in, false included.
        val context = fragment.context ?: return
        // CLEAR_TASK together with NEW_TASK ends the current task, so back cannot return to the
        // deleted account.
        context.startActivity(Intent(context, LoginActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
