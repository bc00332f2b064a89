/*
 * Hides the soft keyboard for the given activity by using the window token of the view captured at
 * construction.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity

class KeyboardHider2(private val view: View) : Function1<FragmentActivity, Unit> {
    override fun invoke(activity: FragmentActivity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
