/*
 * Two error prompts that the sign-in flow can hold as plain (Context) -> Unit values and invoke
 * later with whatever context is at hand. Each one shows a material dialog whose single OK button
 * only dismisses it.
 */
package unnamed

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.quavora.veryable.R
import com.quavora.veryable.network.errorhandling.ms.MSErrorResponse

/** Google could not sign the operator in (GOOGLE_AUTH_ERROR): says so in a dialog. */
class GoogleAuthErrorPrompt(private val fragment: ThirdPartyLoginFragment) : (Context) -> Unit {
    override fun invoke(context: Context) {
        MaterialAlertDialogBuilder(context)
            .setMessage(R.string.login_error_google)
            .setPositiveButton(R.string.button_ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}

/** Any other log-in error: shows the server's message for it, or the generic one. */
class SignInErrorPrompt(private val fragment: ThirdPartyLoginFragment, private val error: MSErrorResponse) : (Context) -> Unit {
    override fun invoke(context: Context) {
        // An empty client message falls back to the generic error string; a non-empty one is shown
        // as received.
        MaterialAlertDialogBuilder(context)
            .setMessage(error.clientMessage.ifEmpty { context.getString(R.string.error_message_generic) })
            .setPositiveButton(R.string.button_ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
