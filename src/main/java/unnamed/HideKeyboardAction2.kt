/*
 * Hides the soft keyboard for the window that holds the given view, using the activity only to
 * reach the input method service.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity

class HideKeyboardAction2(private val view: View) : (FragmentActivity) -> Unit {
    override fun invoke(atv: FragmentActivity) {
        val imm = atv.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
