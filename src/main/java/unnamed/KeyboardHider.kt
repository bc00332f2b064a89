/*
 * A function object that, given an activity, asks its input method service to hide the soft
 * keyboard from the captured view's window.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity

class KeyboardHider(private val view: View) : (FragmentActivity) -> Unit {

    override fun invoke(activity: FragmentActivity) {
            val imm: InputMethodManager =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

}
