/*
 * Validates the e-mail typed on the request screen. When it fits Android's e-mail pattern, it
 * hides the keyboard, clears any earlier error, puts the button into loading and asks PasswordRepo
 * to send the link. The outcome is observed with the activity as lifecycle owner and passes
 * through ObserverAdapter to ResetLinkResultHandler, which is handed the activity.
 */
package unnamed

import android.content.Context
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.quavora.veryable.R
import com.quavora.veryable.features.password.RequestPasswordLinkActivity
import com.quavora.veryable.repositories.password.PasswordRepo
import com.quavora.veryable.repositories.password.helper.RequestPasswordLink

/** The request screen's button: a valid e-mail asks the server to send it a password link. */
class RequestPasswordLinkClickListener(private val activity: RequestPasswordLinkActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A null value becomes the text "null", which fails the pattern, so a missing value also
        // gets the error.
        val email = activity.viewModel.email.value.toString()
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            activity.binding.emailInputLayout.error = activity.resources.getString(R.string.login_error_email)
            return
        }
        val resetButtonLayout = activity.binding.resetButtonLayout
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(resetButtonLayout.windowToken, 0)
        // A previous validation error is cleared only after the email passes the pattern.
        activity.binding.emailInputLayout.error = null
        activity.binding.resetButtonLayout.showLoading()
        val viewModel = activity.viewModel
        viewModel.loadingObservable.set(false)
        PasswordRepo.triggerResetPasswordEmail(RequestPasswordLink(email)).observe(
            activity,
            RequestPasswordLinkActivity.ObserverAdapter(RequestPasswordLinkActivity.ResetLinkResultHandler(activity))
        )
    }
}
