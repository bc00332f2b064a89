/*
 * Hides the soft keyboard of the window holding the given view, reaching the input method service
 * through the activity it is invoked with.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity

class HideKeyboardAction(val view: View) : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
