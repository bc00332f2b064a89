/*
 * Shows toasts and hides the soft keyboard for fragments. showError sends its text through
 * Toasty.toast in the error style, using the generic error string when the message is null.
 */
package unnamed

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.quavora.veryable.R

/** How a toast reads: a success or an error. */
enum class ToastStyle { TYPE_SUCCESS, TYPE_ERROR }

/** Short messages over the screen. */
object Toasty {
    fun toast(context: Context, message: String, style: ToastStyle) {
        // Errors stay on screen longer: TYPE_ERROR picks LENGTH_LONG and every other style
        // LENGTH_SHORT.
        Toast.makeText(context, message, if (style == ToastStyle.TYPE_ERROR) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }
}

/** Shows the server's message, or a plain one when there is none. */
fun Fragment.showError(message: String?) {
    runWithContext { Toasty.toast(it, message ?: getString(R.string.error_generic), ToastStyle.TYPE_ERROR) }
}

/** Closes the soft keyboard over this fragment's view. */
fun Fragment.hideKeyboard() {
    // A fragment without a view, before its view is created or after it is destroyed, returns here
    // without doing anything.
    val v = view ?: return
    (v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(v.windowToken, 0)
}
