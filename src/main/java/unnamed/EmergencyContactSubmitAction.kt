/*
 * When invoked with the hosting activity, hides the soft keyboard for the anchor view's window and
 * then has the fragment's view model persist its contacts.
 */
package unnamed

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity
import com.quavora.veryable.features.emergencycontacts.EmergencyContactFragment

class EmergencyContactSubmitAction(
    private val anchorView: View,
    private val viewModel: EmergencyContactFragment
) : (FragmentActivity) -> Unit {
    override fun invoke(atv: FragmentActivity) {
        // hide soft keyboard
        val inputMethodManager = atv.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(anchorView.windowToken, 0)

        viewModel.apply {
            // A non-null current contact means one existing entry is being edited, so its id goes
            // with the contacts; otherwise the whole list is saved through the plural call.
            if (emergencyContact != null) {
                this.viewModel.saveEmergencyContact(
                    emergencyContact!!.id,
                    contacts
                )
            } else {
                this.viewModel.saveEmergencyContacts(contacts)
            }
        }
    }
}
