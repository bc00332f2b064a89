/*
 * Small context-taking steps for the onboarding flow: paging the host forward, hiding the
 * keyboard, and asking for confirmation. The first two do nothing when the context is not the kind
 * they need.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import android.view.inputmethod.InputMethodManager
import com.quavora.veryable.features.onboarding.helper.OnBoardingCallback

/**
 * Actions the onboarding steps run with their context.
 */
object ContextHelper {
    /** Moves the onboarding host the given number of steps on. */
    @JvmStatic
    fun navigate(context: Context, steps: Int) {
        // Each step is a separate call to the host, so 2 pages forward twice. A count of zero or
        // less does nothing, as does a context that is not an OnBoardingCallback.
        repeat(steps) { (context as? OnBoardingCallback)?.nextOnBoardingPage() }
    }

    /** Hides the soft keyboard from the focused view of the context's screen. */
    @JvmStatic
    fun hideKeyboard(context: Context, flags: Int) {
        // Without an Activity or a focused view there is no window token to hide from, so the
        // method returns.
        val view = (context as? Activity)?.currentFocus ?: return
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, flags)
    }

    /** Asks to confirm: the title, the message and OK, which runs [onConfirm]; Cancel closes it. */
    @JvmStatic
    fun showConfirmationDialog(context: Context, title: String, message: String, onConfirm: DialogInterface.OnClickListener) {
        AlertDialog.Builder(context).setTitle(title).setMessage(message)
            .setPositiveButton(android.R.string.ok, onConfirm).setNegativeButton(android.R.string.cancel, null).show()
    }
}
